package app.core;

public final class IntervalTwin extends Twin {
    public IntervalTwin(gn0 host, Object eventQueue, int kind) { super(new IntervalFactory(host, eventQueue, kind)); }
}
