package app.core;

/** Runs what it is handed: tasks, and the listener callbacks of the component graphs. */
public interface TaskExecutor extends AsyncExecutor {
}
