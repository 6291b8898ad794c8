// Stand-in for the app-services task library's Task: completes once with a result or an exception and runs its queued listeners.
package tasks;

public class Task<TResult> {

    /** Listeners waiting for this task; notifyListeners runs them once it is complete. */
    public final ListenerQueue listenerQueue = new ListenerQueue();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public final class ListenerQueue {
        private final java.util.ArrayDeque<ListenerTask> queue = new java.util.ArrayDeque<>();

        public synchronized void enqueue(ListenerTask listener) {
            queue.add(listener);
        }

        synchronized ListenerTask poll() {
            return queue.poll();
        }
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized TResult getResult() {
        if (exception != null) throw new RuntimeExecutionException(exception);
        return result;
    }

    /** Throws the stored failure as is when it is of the given type, else as getResult does. */
    public TResult getResult(Class<?> type) {
        Exception e = getException();
        if (type.isInstance(e)) Task.<RuntimeException>rethrow(e);
        return getResult();
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void rethrow(Throwable t) throws E {
        throw (E) t;
    }

    /** Completes the task once; later calls return false. */
    boolean finish(TResult value, Exception failure) {
        synchronized (this) {
            if (complete) return false;
            complete = true;
            result = value;
            exception = failure;
            notifyAll();
        }
        notifyListeners();
        return true;
    }

    /** Runs the listener on the main thread once the task is complete. */
    public Task<TResult> addOnCompleteListener(CompletionListener listener) {
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        listenerQueue.enqueue(new ListenerTask<TResult>(null, null, null) {
            @Override
            public void onComplete(Task source) {
                main.post(() -> listener.f(source));
            }
        });
        notifyListeners();
        return this;
    }

    /** Success listener: given the result. */
    public Task<TResult> addOnSuccessListener(ResultListener listener) {
        return addOnCompleteListener(t -> {
            if (t.isSuccessful()) listener.c(t.getResult());
        });
    }

    /** Failure listener: given the exception. */
    public Task<TResult> addOnFailureListener(FailureListener listener) {
        return addOnCompleteListener(t -> {
            if (!t.isSuccessful()) listener.onFailure(t.getException());
        });
    }

    public void notifyListeners() {
        if (!isComplete()) return;
        for (ListenerTask listener; (listener = listenerQueue.poll()) != null; ) listener.onComplete(this);
    }

    synchronized void await() throws InterruptedException {
        while (!complete) wait();
    }

    public static final class RuntimeExecutionException extends RuntimeException {
        public RuntimeExecutionException(Throwable cause) {
            super(cause);
        }
    }
}
