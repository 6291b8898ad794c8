/*
 * Derives a new SettableResult from a PendingResult: withTimeout fails it after a deadline, and
 * catching swaps failures of one type for a mapped value. Listeners run on the thread that
 * completes the input, and copy and failure unwrap ExecutionException so that out sees the
 * original cause.
 */
package app.core;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;
import tasks.PendingResult;

public final class FutureOps {
    private FutureOps() {}

    /** Completes like input, or fails with TimeoutException after the time and cancels input. */
    public static PendingResult withTimeout(PendingResult input, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        SettableResult out = new SettableResult();
        scheduler.schedule(() -> {
            // If input finished first, completeExceptionally returns false and input is left
            // uncancelled.
            if (out.completeExceptionally(new TimeoutException())) input.cancel(true);
        }, time, unit);
        // Runs copy on whichever thread completes input.
        input.addListener(() -> copy(input, out), Runnable::run);
        return out;
    }

    /** Completes like input, except that a failure of type completes with mapper's value, computed on executor. */
    public static PendingResult catching(PendingResult input, Class<? extends Throwable> type, Function<Throwable, Object> mapper,
            Executor executor) {
        SettableResult out = new SettableResult();
        input.addListener(() -> {
            Throwable t = failure(input);
            // A success, or a failure of another type, passes through unchanged.
            if (t == null || !type.isInstance(t)) copy(input, out);
            else executor.execute(() -> {
                try {
                    // A mapper that throws fails out with its own exception.
                    out.complete(mapper.apply(t));
                } catch (Throwable e) {
                    out.completeExceptionally(e);
                }
            });
        }, Runnable::run);
        return out;
    }

    /**
     * Called only once done has finished, so get() does not block.
     */
    private static Throwable failure(PendingResult done) {
        try {
            done.get();
            return null;
        } catch (java.util.concurrent.ExecutionException e) {
            return e.getCause();
        } catch (Throwable t) {
            return t;
        }
    }

    private static void copy(PendingResult done, CompletableFuture out) {
        try {
            out.complete(done.get());
        } catch (java.util.concurrent.ExecutionException e) {
            out.completeExceptionally(e.getCause());
        } catch (Throwable t) {
            out.completeExceptionally(t);
        }
    }
}
