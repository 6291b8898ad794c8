/*
 * A Runnable that drains a TaskManager's pending list: under the list's lock it copies the list
 * and then clears it, and it runs each copied task afterwards.
 */
package app.tasks;

import java.util.ArrayList;

/** Kind 0: runs and clears the manager's queued work. */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final TaskManager manager;

    public TaskRunnable(int kind, TaskManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void run() {
        ArrayList<Runnable> work;
        synchronized (manager.pending) {
            work = new ArrayList<>(manager.pending);
            manager.pending.clear();
        }
        // The tasks run outside the lock, so any work they queue goes into the emptied list for a
        // later drain and does not change the list being iterated.
        for (Runnable r : work) r.run();
    }
}
