package app.core;

public final class hd0 extends Twin {
    public hd0(Object a, Object b, int kind) { super(new NetworkStateFactory(a, b, kind)); }
}
