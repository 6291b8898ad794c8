/*
 * An empty interface; l30.c holds a reference of this type.
 */
package app.core;

public interface p30 {
}
