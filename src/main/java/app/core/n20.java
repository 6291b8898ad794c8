package app.core;

public final class n20 extends Twin {
    public n20(Object a, Object b, int kind) { super(new RequestBuilderFactory(a, b, kind)); }
}
