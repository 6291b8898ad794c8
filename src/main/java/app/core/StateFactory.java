/*
 * Factory over four inputs; make() yields a StateStore when is(4, 1) holds, else the base product.
 */
package app.core;

public final class StateFactory extends Factory {
    public StateFactory(Object a, Object b, Object c, Object d, int kind) { super(kind, a, b, c, d); }

    @Override
    protected Object make(Object[] v) { return is(4, 1) ? new StateStore(this, v) : super.make(v); }
}
