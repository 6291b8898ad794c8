/*
 * The kindless two-input form yields its Product as a one-entry list; the three-input form gives a
 * plain Product for any kind.
 */
package app.core;

public final class EventListenerFactory extends Factory {
    public EventListenerFactory(Object a, Object b) { super(-1, a, b); }
    public EventListenerFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); }

    @Override
    protected Object make(Object[] v) { return is(2, -1) ? entries(v) : super.make(v); }
}
