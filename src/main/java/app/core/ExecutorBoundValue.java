package app.core;

import java.util.concurrent.Executor;

/** A listener paired with the executor to call it on. */
public final class ExecutorBoundValue {
    public final Object value;
    public final Executor executor;

    public ExecutorBoundValue(Object value, Executor executor) {
        this.value = value;
        this.executor = executor;
    }
}
