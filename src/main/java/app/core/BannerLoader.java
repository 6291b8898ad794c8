/*
 * Product built by BannerLoaderFactory's make from its source and parts.
 */
package app.core;

public final class BannerLoader extends Product {
    public BannerLoader(Factory source, Object[] parts) { super(source, parts); }
}
