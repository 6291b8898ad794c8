package app.core;

public final class pg0 extends Twin {
    public pg0(Object a, int kind) { super(new RouteTableFactory(a, kind)); }
}
