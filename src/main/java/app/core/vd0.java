package app.core;

public final class vd0 extends Twin {
    public vd0(Object a, Object b, Object c, Object d, Object e, int kind) { super(new ResultHolderFactory(a, b, c, d, e, kind)); }
}
