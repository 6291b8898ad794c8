package app.core;

/** The two-input form yields the host's listener set for the event queue. */
public final class CookieJarFactory extends Factory {
    public CookieJarFactory(Object a, Object b, int kind) { super(kind, a, b); }
    public CookieJarFactory(SessionHolder host, Object eventQueue) { super(-1, host, eventQueue); }

    @Override
    protected Object make(Object[] v) { return kind == -1 ? ((SessionHolder) v[0]).listenersFor((EventQueueHandle) v[1]) : super.make(v); }
}
