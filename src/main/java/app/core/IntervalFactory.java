package app.core;

/** Yields the host's listener set for the event queue. */
public final class IntervalFactory extends Factory {
    public IntervalFactory(SessionHolder host, Object eventQueue, int kind) { super(kind, host, eventQueue); }

    @Override
    protected Object make(Object[] v) { return ((SessionHolder) v[0]).listenersFor((EventQueueHandle) v[1]); }
}
