package app.core;

/** A listener of graph events. */
public interface EventHandler {
}
