package app.core;

public final class bh0 extends Twin {
    public bh0(gn0 host, Object eventQueue, int kind) { super(new BackoffNodeFactory(host, eventQueue, kind)); }
}
