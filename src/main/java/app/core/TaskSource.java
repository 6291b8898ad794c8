package app.core;

/** A source of one asynchronous value with a fixed priority. */
public interface TaskSource {
    tasks.PendingResult load();

    int getPriority();
}
