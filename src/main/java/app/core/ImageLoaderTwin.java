/*
 * Passes to Twin a new ImageLoaderFactory with the same seven inputs and kind, in order.
 */
package app.core;

public final class ImageLoaderTwin extends Twin {
    public ImageLoaderTwin(Object a, Object b, Object c, Object d, Object e, Object f, Object g, int kind) { super(new ImageLoaderFactory(a, b, c, d, e, f, g, kind)); }
}
