package app.core;

/** Read view of a message builder. */
public interface ValueView {
}
