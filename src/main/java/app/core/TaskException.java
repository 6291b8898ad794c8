package app.core;

/** An exception carrying the id of the task that failed. */
public class TaskException extends Exception {
    public final int taskId;

    public TaskException(int taskId, Exception cause) {
        super(cause);
        this.taskId = taskId;
    }

    public TaskException(int taskId, String message, Throwable cause) {
        super(message, cause);
        this.taskId = taskId;
    }
}
