package app.core;

public final class yd0 extends Twin {
    public yd0(Object a, Object b, Object c, int kind) { super(new RepositoryFactory(a, b, c, kind)); }
}
