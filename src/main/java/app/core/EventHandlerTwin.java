/*
 * Passes to Twin a new three-input EventHandlerFactory; with kind 0, its get() yields a one-entry
 * list.
 */
package app.core;

public final class EventHandlerTwin extends Twin {
    public EventHandlerTwin(Object a, Object b, Object c, int kind) { super(new EventHandlerFactory(a, b, c, kind)); }
}
