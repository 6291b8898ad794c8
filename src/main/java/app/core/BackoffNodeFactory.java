package app.core;

/** Yields the host's listener set for the event queue. */
public class BackoffNodeFactory extends Factory {
    public BackoffNodeFactory(SessionHolder host, Object eventQueue, int kind) { super(kind, host, eventQueue); }

    @Override
    protected Object make(Object[] v) { return ((SessionHolder) v[0]).listenersFor((EventQueueHandle) v[1]); }
}
