// Stand-in for the app-services task library's static helpers: run a Callable as a Task, a failed Task, a blocking await.
package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

public final class TaskUtils {

    public static Task call(Callable callable, ExecutorService executor) {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.task;
    }

    public static Task forException(Exception e) {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.task;
    }

    /**
     * Waits even on the main thread in this stub, unlike the task library's await, which throws
     * IllegalStateException when called there.
     */
    public static Object await(Task task) throws ExecutionException, InterruptedException {
        task.await();
        if (!task.isSuccessful()) throw new ExecutionException(task.getException());
        return task.getResult();
    }
}
