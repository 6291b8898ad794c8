package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A result still to come: a Future that runs its listeners once it is done. */
public interface ResultFuture extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
