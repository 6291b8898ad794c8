package app.core;

public final class zt0 extends Twin {
    public zt0(Object a, Object b, Object c, Object d, Object e, Object f) { super(new FileStoreFactory(a, b, c, d, e, f)); }
}
