// Stand-in for the task library's completion source (short naming): the producer side of a task.
package u9;

public class TaskCompletionSource {

    public final Task task = new Task();

    /** Completes the task with the result unless it is already complete. */
    public boolean trySetResult(Object result) {
        return task.complete(result);
    }
}
