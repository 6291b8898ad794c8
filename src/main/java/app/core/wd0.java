package app.core;

public final class wd0 extends Twin {
    public wd0(Object a, Object b) { super(new TokenStoreFactory(a, b)); }
    public wd0(Object a) { super(new TokenStoreFactory(a)); }
}
