package app.core;

/** A listener and the executor its callbacks run on. */
public class ListenerPair {
    public final Object listener;
    public final TaskExecutor executor;

    public ListenerPair(Object listener, TaskExecutor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
