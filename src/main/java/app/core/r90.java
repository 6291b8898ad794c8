package app.core;

public final class r90 extends Twin {
    public r90(gn0 host, Object eventQueue, int kind) { super(new IntervalFactory(host, eventQueue, kind)); }
}
