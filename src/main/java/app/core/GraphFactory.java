/*
 * An eleven-input Factory without a kind; each get() builds a new ReaderGraph from the eleven
 * current values.
 */
package app.core;

public final class GraphFactory extends Factory {
    public GraphFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k) { super(-1, a, b, c, d, e, f, g, h, i, j, k); }

    @Override
    protected Object make(Object[] v) { return new ReaderGraph(this, v); }
}
