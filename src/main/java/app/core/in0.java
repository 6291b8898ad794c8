package app.core;

public final class in0 extends Twin {
    public in0(Object a, Object b) { super(new WsClientFactory(a, b)); }
}
