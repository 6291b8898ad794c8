package app.core;

public final class eh1 extends Twin {
    public eh1(Object a, Object b, Object c, Object d, Object e, Object f) { super(new SyncEngineFactory(a, b, c, d, e, f)); }
}
