package app.core;

public final class gf0 extends Twin {
    public gf0(Object a, Object b, int kind) { super(new FlagStoreFactory(a, b, kind)); }
}
