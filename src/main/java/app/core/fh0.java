package app.core;

public final class fh0 extends Twin {
    public fh0(Object a, Object b, int kind) { super(new PageBufferFactory(a, b, kind)); }
}
