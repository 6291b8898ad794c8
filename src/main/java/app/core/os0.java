/*
 * An interface that adds nothing to je2; lz0.H has this type.
 */
package app.core;

public interface os0 extends je2 {
}
