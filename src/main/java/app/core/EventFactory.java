package app.core;

/**
 * Shared by the ad and app graphs, which use kinds 2 and 3 of the same three-input form for other
 * products; the declared type of the first input (ValueProvider or InstanceSource) tells them apart.
 */
public final class EventFactory extends Factory {
    private final boolean app;

    public EventFactory(ValueProvider a, Object b, int kind) { super(kind, a, b); app = false; }

    public EventFactory(InstanceSource a, Object b, int kind) { super(kind, a, b); app = true; }

    public EventFactory(Object a, Object b, int kind) { super(kind, a, b); app = true; }

    public EventFactory(int kind, Object a) { super(kind, a); app = false; }
    public EventFactory(Object a, int kind) { super(kind, a); app = false; }

    @Override
    protected Object make(Object[] v) { return app && is(2, 2) ? new Connector(this, v) : super.make(v); }
}
