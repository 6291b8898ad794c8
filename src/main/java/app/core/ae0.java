package app.core;

public final class ae0 extends Twin {
    public ae0(Object a, Object b, Object c, int kind) { super(new EventHandlerFactory(a, b, c, kind)); }
}
