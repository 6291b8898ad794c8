package app.core;

public final class xd0 extends Twin {
    public xd0(Object a, Object b, Object c, int kind) { super(new StreamSourceFactory(a, b, c, kind)); }
}
