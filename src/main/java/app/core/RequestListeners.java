/*
 * Wraps one ListenerSet, fixed at construction in a public final field.
 */
package app.core;

public class RequestListeners {
    public final ListenerSet listeners;

    public RequestListeners(ListenerSet listeners) { this.listeners = listeners; }
}
