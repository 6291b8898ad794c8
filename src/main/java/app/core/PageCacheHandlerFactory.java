/*
 * Two-input factory; the kind-less constructor uses -1, and make returns entries(v) when is(2, -1)
 * holds, otherwise Factory's own result.
 */
package app.core;

public final class PageCacheHandlerFactory extends Factory {
    public PageCacheHandlerFactory(Object a, Object b) { super(-1, a, b); }
    public PageCacheHandlerFactory(Object a, Object b, int kind) { super(kind, a, b); }

    @Override
    protected Object make(Object[] v) { return is(2, -1) ? entries(v) : super.make(v); }
}
