package app.core;

public final class a01 extends Twin {
    public a01(Object a, Object b, Object c, Object d, Object e, Object f, Object g, int kind) { super(new ImageLoaderFactory(a, b, c, d, e, f, g, kind)); }
}
