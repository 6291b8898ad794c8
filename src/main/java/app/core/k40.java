package app.core;

/** TaskExecutors under the second naming: a is the default executor, f the event executor. */
public final class k40 {
    private k40() {}

    public static final j40 a = (j40) TaskExecutors.defaultExecutor;
    public static final j40 f = (j40) TaskExecutors.eventExecutor;
}
