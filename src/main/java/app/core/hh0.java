package app.core;

public final class hh0 extends Twin {
    public hh0(int kind, Object a) { super(new DataLoaderFactory(kind, a)); }
}
