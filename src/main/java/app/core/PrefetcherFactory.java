/*
 * Four-input factory whose make always wraps itself and the values in a PrefetchHandle, whatever
 * its kind.
 */
package app.core;

public final class PrefetcherFactory extends Factory {
    public PrefetcherFactory(Object a, Object b, Object c, Object d, int kind) { super(kind, a, b, c, d); }

    @Override
    protected Object make(Object[] v) { return new PrefetchHandle(this, v); }
}
