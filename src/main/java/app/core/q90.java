package app.core;

public final class q90 extends Twin {
    public q90(Object a, Object b, int kind) { super(new ObserverFactory(a, b, kind)); }
}
