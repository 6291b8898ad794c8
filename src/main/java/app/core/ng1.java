/*
 * An empty interface; vi0 takes it as its fourth constructor argument.
 */
package app.core;

public interface ng1 {
}
