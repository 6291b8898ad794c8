package app.core;

public final class mh0 extends Twin {
    public mh0(Object a, Object b, int kind) { super(new NavigationFactory(a, b, kind)); }
}
