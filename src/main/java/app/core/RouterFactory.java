/*
 * Takes a kind with one or two inputs; its make builds a Router when is(1, 1) holds, otherwise it
 * defers to Factory's make.
 */
package app.core;

public final class RouterFactory extends Factory {
    public RouterFactory(Object a, int kind) { super(kind, a); }
    public RouterFactory(Object a, Object b, int kind) { super(kind, a, b); }

    @Override
    protected Object make(Object[] v) { return is(1, 1) ? new Router(this, v) : super.make(v); }
}
