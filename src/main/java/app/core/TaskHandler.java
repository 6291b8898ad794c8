package app.core;

/** A listener of graph tasks. */
public interface TaskHandler {
}
