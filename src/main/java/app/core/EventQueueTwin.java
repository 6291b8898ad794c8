/*
 * Passes to Twin a new EventQueueFactory with the same five inputs and kind.
 */
package app.core;

public final class EventQueueTwin extends Twin {
    public EventQueueTwin(Object a, Object b, Object c, Object d, Object e, int kind) { super(new EventQueueFactory(a, b, c, d, e, kind)); }
}
