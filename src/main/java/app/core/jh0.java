package app.core;

public final class jh0 extends Twin {
    public jh0(Object a, Object b, int kind) { super(new SchemaCacheFactory(a, b, kind)); }
}
