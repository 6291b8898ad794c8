package app.core;

public final class v10 extends Twin {
    public v10(Object a, Object b, Object c, int kind) { super(new SessionRouterFactory(a, b, c, kind)); }
}
