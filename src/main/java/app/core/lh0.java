package app.core;

public final class lh0 extends Twin {
    public lh0(Object a, Object b, int kind) { super(new HttpClientFactory(a, b, kind)); }
}
