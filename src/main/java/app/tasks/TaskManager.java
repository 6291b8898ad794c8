package app.tasks;

import java.util.ArrayList;

/** Work queued to run once the current payment has ended; only used when enabled. */
public final class TaskManager {
    public static final TaskManager instance = new TaskManager();
    public boolean enabled;
    public final ArrayList<Runnable> pending = new ArrayList<>();
}
