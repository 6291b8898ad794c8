package app.core;

public final class yh0 extends Twin {
    public yh0(Object a, Object b, int kind) { super(new TokenFactory(a, b, kind)); }
    public yh0(gn0 host, Object eventQueue) { super(new TokenFactory(host, eventQueue)); }
}
