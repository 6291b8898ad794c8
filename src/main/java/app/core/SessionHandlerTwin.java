package app.core;

public final class SessionHandlerTwin extends Twin {
    public SessionHandlerTwin(gn0 host) { super(new SessionHandlerFactory(host)); }
}
