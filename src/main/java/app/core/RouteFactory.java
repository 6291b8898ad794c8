/*
 * Its make always returns entries(v), whatever the kind; it takes a kind plus three inputs.
 */
package app.core;

public final class RouteFactory extends Factory {
    public RouteFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); }

    @Override
    protected Object make(Object[] v) { return entries(v); }
}
