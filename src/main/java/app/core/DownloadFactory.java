/*
 * Only the kind form given 0 builds a Downloader; the kindless form, whose kind is -1, and every
 * other kind give a plain Product.
 */
package app.core;

public final class DownloadFactory extends Factory {
    public DownloadFactory(Object a, Object b, Object c, Object d, Object e) { super(-1, a, b, c, d, e); }
    public DownloadFactory(Object a, Object b, Object c, Object d, Object e, int kind) { super(kind, a, b, c, d, e); }

    @Override
    protected Object make(Object[] v) { return is(5, 0) ? new Downloader(this, v) : super.make(v); }
}
