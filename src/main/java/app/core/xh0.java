package app.core;

public final class xh0 extends Twin {
    public xh0(Object a, Object b, Object c, int kind) { super(new BatchSenderFactory(a, b, c, kind)); }
}
