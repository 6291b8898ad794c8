/*
 * Keeps the ListenerSet it was built with in a final, public field.
 */
package app.core;

public class EventListeners {
    public final ListenerSet listeners;

    public EventListeners(ListenerSet listeners) { this.listeners = listeners; }
}
