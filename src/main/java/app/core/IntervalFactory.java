package app.core;

/** Yields the host's listener set for the event queue, as BackoffNodeFactory does. */
public final class IntervalFactory extends BackoffNodeFactory {
    public IntervalFactory(SessionHolder host, Object eventQueue, int kind) { super(host, eventQueue, kind); }
}
