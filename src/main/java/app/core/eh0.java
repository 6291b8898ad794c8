package app.core;

public final class eh0 extends Twin {
    public eh0(Object a, Object b, int kind) { super(new FilterTagFactory(a, b, kind)); }
}
