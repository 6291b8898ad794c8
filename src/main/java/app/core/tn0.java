package app.core;

public final class tn0 extends Twin {
    public tn0(Object a, Object b, Object c, Object d, Object e, int kind) { super(new AuthStoreFactory(a, b, c, d, e, kind)); }
    public tn0(Object a, Object b, Object c, Object d, Object e) { super(new AuthStoreFactory(a, b, c, d, e)); }
}
