package app.core;

public final class fi0 extends Twin {
    public fi0(Object a, Object b, Object c, Object d, Object e, int kind) { super(new EventQueueFactory(a, b, c, d, e, kind)); }
}
