package app.core;

public final class kh0 extends Twin {
    public kh0(Object a, Object b, int kind) { super(new FontLoaderFactory(a, b, kind)); }
}
