package app.core;

public final class qg0 extends Twin {
    public qg0(Object a, Object b, int kind) { super(new CookieJarFactory(a, b, kind)); }
    public qg0(gn0 host, Object eventQueue) { super(new CookieJarFactory(host, eventQueue)); }
}
