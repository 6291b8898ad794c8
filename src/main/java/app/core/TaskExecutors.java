package app.core;

import java.util.concurrent.Executors;

public final class TaskExecutors {
    private TaskExecutors() {}

    /** Runs request-listener callbacks in the caller's thread. */
    public static final TaskExecutor defaultExecutor = (j40) Runnable::run;
    /** Runs event-listener callbacks one after another on a background thread. */
    public static final TaskExecutor eventExecutor = (j40) Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "graph-events");
        t.setDaemon(true);
        return t;
    })::execute;
}
