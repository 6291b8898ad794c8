// Stand-in for the app-services task library's executors; DEFAULT runs on the calling thread, never the main looper.
package tasks;

public final class TaskExecutors {
    public static final TaskExecutor DEFAULT = Runnable::run;
}
