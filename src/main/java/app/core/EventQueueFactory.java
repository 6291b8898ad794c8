/*
 * Whatever its kind, each get() builds an EventQueueHandle from the current values of its five
 * inputs.
 */
package app.core;

public final class EventQueueFactory extends Factory {
    public EventQueueFactory(Object a, Object b, Object c, Object d, Object e, int kind) { super(kind, a, b, c, d, e); }

    @Override
    protected Object make(Object[] v) { return new EventQueueHandle(this, v); }
}
