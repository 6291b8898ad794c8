package app.core;

/** Yields the application Context, through context() as well as get(). */
public interface ContextSource extends ValueSource {
    default Object context() { return get(); }
}
