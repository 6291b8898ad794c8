/*
 * Passes to Twin a one-input EventFactory; that form never yields a Connector, only a plain
 * Product.
 */
package app.core;

public final class EventTwin extends Twin {
    public EventTwin(int kind, ClientHost host) { super(new EventFactory(kind, host)); }
}
