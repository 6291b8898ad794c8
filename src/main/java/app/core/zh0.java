package app.core;

public final class zh0 extends Twin {
    public zh0(Object a, Object b, int kind) { super(new RouteNodeFactory(a, b, kind)); }
}
