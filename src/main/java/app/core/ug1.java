/*
 * An empty interface; zc_2 takes it as its first constructor argument.
 */
package app.core;

public interface ug1 {
}
