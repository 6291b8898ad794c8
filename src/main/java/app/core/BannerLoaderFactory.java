/*
 * Thirteen-input factory fixed at kind -1, whose make overrides Factory's and always returns a new
 * BannerLoader over the values it is given.
 */
package app.core;

public final class BannerLoaderFactory extends Factory {
    public BannerLoaderFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l, Object m) { super(-1, a, b, c, d, e, f, g, h, i, j, k, l, m); }

    @Override
    protected Object make(Object[] v) { return new BannerLoader(this, v); }
}
