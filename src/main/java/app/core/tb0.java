/*
 * An interface that extends je2 and adds no methods of its own.
 */
package app.core;

public interface tb0 extends je2 {
}
