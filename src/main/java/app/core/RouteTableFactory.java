/*
 * Its make always returns a new og0 built from this factory and the values.
 */
package app.core;

public final class RouteTableFactory extends Factory {
    public RouteTableFactory(Object a, int kind) { super(kind, a); }

    @Override
    protected Object make(Object[] v) { return new og0(this, v); }
}
