package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** The futures the task sources hand out: completed once, by a task or by set/fail. */
public final class SettableResult extends CompletableFuture implements futures.ResultFuture, jb.b_2 {
    @Override
    public void addListener(Runnable listener, Executor executor) { whenCompleteAsync((v, t) -> listener.run(), executor); }

    /** Runs task on executor and completes with its value or failure. */
    static SettableResult run(Executor executor, Callable task) {
        SettableResult r = new SettableResult();
        executor.execute(() -> {
            try {
                r.complete(task.call());
            } catch (Throwable t) {
                r.completeExceptionally(t);
            }
        });
        return r;
    }
}
