/*
 * Factory with four constructors whose make() may ask a SessionHolder input for its listeners.
 */
package app.core;

public final class TokenFactory extends Factory {
    public TokenFactory(Object a, Object b, Object c, Object d, Object e, Object f) { super(-1, a, b, c, d, e, f); }
    public TokenFactory(Object a, Object b, int kind) { super(kind, a, b); }
    /** Yields the host's listener set for the event queue. */
    public TokenFactory(SessionHolder host, Object eventQueue) { super(-1, host, eventQueue); }
    public TokenFactory(Object a, Object b) { super(-1, a, b); }

    /**
     * Both two-argument constructors store the same inputs, so this branch follows the runtime
     * type of inputs[0]; v[1] must then be an EventQueueHandle or the cast throws.
     */
    @Override
    protected Object make(Object[] v) { return inputs[0] instanceof SessionHolder ? ((SessionHolder) v[0]).listenersFor((EventQueueHandle) v[1]) : super.make(v); }
}
