package app.core;

public final class EventHandlerFactory extends Factory {
    public EventHandlerFactory(Object a, Object b, int kind) { super(kind, a, b); }
    public EventHandlerFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); }

    /** AppComponent2's kind 0 sits in a set's collection list: its product comes as a one-entry collection. */
    @Override
    protected Object make(Object[] v) { return is(3, 0) ? entries(v) : super.make(v); }
}
