/*
 * Passes kind -1 and inputs a to e to the Factory constructor.
 */
package app.core;

public final class ScopedSignalFactory extends Factory {
    public ScopedSignalFactory(Object a, Object b, Object c, Object d, Object e) { super(-1, a, b, c, d, e); }
}
