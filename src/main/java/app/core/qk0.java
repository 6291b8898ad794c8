/*
 * An empty interface; zc_2 takes it as its seventh constructor argument.
 */
package app.core;

public interface qk0 {
}
