package app.core;

public final class p90 extends Twin {
    public p90(Object a, Object b, int kind) { super(new BuilderPoolFactory(a, b, kind)); }
}
