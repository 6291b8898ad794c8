/*
 * Passes its kind first, then inputs a to e, to the Factory constructor.
 */
package app.core;

public final class ResultHolderFactory extends Factory {
    public ResultHolderFactory(Object a, Object b, Object c, Object d, Object e, int kind) { super(kind, a, b, c, d, e); }
}
