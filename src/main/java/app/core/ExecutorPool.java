package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorPool {
    /** Shared background threads for listeners and fallbacks. */
    public static final Executor shared = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "graph-pool");
        t.setDaemon(true);
        return t;
    });
}
