package app.core;

public final class hn0 extends Twin {
    public hn0(gn0 host) { super(new SessionHandlerFactory(host)); }
}
