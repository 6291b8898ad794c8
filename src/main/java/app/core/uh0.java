package app.core;

public final class uh0 extends Twin {
    public uh0(Object a, Object b, Object c, int kind) { super(new TranscoderFactory(a, b, c, kind)); }
}
