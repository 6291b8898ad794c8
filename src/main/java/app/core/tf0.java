package app.core;

public final class tf0 extends Twin {
    public tf0(Object a, Object b, Object c, Object d, int kind) { super(new PrefetcherFactory(a, b, c, d, kind)); }
}
