package app.tasks;

/** The payment task in progress, if any. */
public final class TaskTracker {
    public boolean active;
    public Object current;

    public static final class Holder {
        public static final TaskTracker instance = new TaskTracker();
    }
}
