/*
 * Twin wrapping a new UrlBuilderFactory, so its get() returns that factory's product.
 */
package app.core;

public final class UrlBuilderTwin extends Twin {
    public UrlBuilderTwin(Object a, Object b, Object c, Object d, Object e) { super(new UrlBuilderFactory(a, b, c, d, e)); }
}
