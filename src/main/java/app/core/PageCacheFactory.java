/*
 * Five-input factory whose make yields a PageCache when is(5, 0) holds, otherwise Factory's own
 * result.
 */
package app.core;

public final class PageCacheFactory extends Factory {
    public PageCacheFactory(Object a, Object b, Object c, Object d, Object e, int kind) { super(kind, a, b, c, d, e); }

    @Override
    protected Object make(Object[] v) { return is(5, 0) ? new PageCache(this, v) : super.make(v); }
}
