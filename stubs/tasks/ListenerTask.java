// Stand-in for the app-services task library's continuation listener: on the source's success runs the continuation on
// the executor and completes the target with the outcome of the task it returns; a failure is passed on.
package tasks;

import java.util.concurrent.Executor;

public class ListenerTask<T> {

    public final Executor executor;
    public final SuccessContinuation continuation;
    public final Task<T> target;

    public ListenerTask(Executor executor, SuccessContinuation continuation, Task<T> target) {
        this.executor = executor;
        this.continuation = continuation;
        this.target = target;
    }

    @SuppressWarnings("unchecked")
    public void onComplete(Task source) {
        if (!source.isSuccessful()) {
            target.finish(null, source.getException());
            return;
        }
        executor.execute(() -> {
            try {
                Task next = continuation.then(source.getResult());
                next.await();
                target.finish((T) (next.isSuccessful() ? next.getResult() : null), next.getException());
            } catch (Exception e) {
                target.finish(null, e);
            }
        });
    }
}
