package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Executes a task and returns its future. */
public interface AsyncExecutor extends Executor {
    default futures.ResultFuture submit(Callable task) { return SettableResult.run(this, task); }
}
