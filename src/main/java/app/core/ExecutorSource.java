package app.core;

import java.util.concurrent.Executor;

/** The executor listener entries and background signal work run on. */
public final class ExecutorSource {
    public final Executor executor;

    public ExecutorSource(Executor executor) { this.executor = executor; }
}
