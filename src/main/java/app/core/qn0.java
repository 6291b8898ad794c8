package app.core;

public final class qn0 extends Twin {
    public qn0(Object a, Object b, Object c, Object d, Object e) { super(new UrlBuilderFactory(a, b, c, d, e)); }
}
