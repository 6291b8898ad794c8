package app.core;

/** A background executor of task sources. */
public interface BackgroundExecutor extends TaskExecutor {
}
