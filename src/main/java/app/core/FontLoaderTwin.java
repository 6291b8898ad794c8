/*
 * Passes to Twin a new FontLoaderFactory with the same two inputs and kind.
 */
package app.core;

public final class FontLoaderTwin extends Twin {
    public FontLoaderTwin(Object a, Object b, int kind) { super(new FontLoaderFactory(a, b, kind)); }
}
