/*
 * Product that PageCacheFactory builds when its is(5, 0) check holds.
 */
package app.core;

public final class PageCache extends Product {
    public PageCache(Factory source, Object[] parts) { super(source, parts); }
}
