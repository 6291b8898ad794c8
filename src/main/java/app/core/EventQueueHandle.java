/*
 * The Product that EventQueueFactory builds; it also implements ei0.
 */
package app.core;

public final class EventQueueHandle extends Product implements ei0 {
    public EventQueueHandle(Factory source, Object[] parts) { super(source, parts); }
}
