package app.core;

public final class BackoffNodeTwin extends Twin {
    public BackoffNodeTwin(gn0 host, Object eventQueue, int kind) { super(new BackoffNodeFactory(host, eventQueue, kind)); }
}
