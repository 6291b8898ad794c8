package app.core;

public final class zd0 extends Twin {
    public zd0(Object a, Object b, Object c, int kind) { super(new ResultMapperFactory(a, b, c, kind)); }
}
