/*
 * An empty interface; vi0 and zc_2 take it as a constructor parameter type.
 */
package app.core;

public interface kg1 {
}
