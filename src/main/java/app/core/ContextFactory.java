/*
 * With kind 1, get() returns the input's current value itself rather than wrapping it in a
 * Product.
 */
package app.core;

public final class ContextFactory extends Factory {
    public ContextFactory(Object a, int kind) { super(kind, a); }

    @Override
    protected Object make(Object[] v) { return is(1, 1) ? v[0] : super.make(v); }
}
