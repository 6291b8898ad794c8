package app.core;

public final class rc0 extends Twin {
    public rc0(int kind, Object a) { super(new DispatcherFactory(kind, a)); }
}
