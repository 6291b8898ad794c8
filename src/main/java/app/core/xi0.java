package app.core;

public final class xi0 extends Twin {
    public xi0(Object a, Object b, Object c, Object d, Object e) { super(new WorkerPoolFactory(a, b, c, d, e)); }
}
