package app.core;

/** A listener of graph events (ConfigFactory's kind 1 of three inputs). */
public final class EventHandler extends Product {
    public EventHandler(Factory source, Object[] parts) { super(source, parts); }
}
