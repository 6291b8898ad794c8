/*
 * Holds the task dispatcher, app info and path source in final fields, each set once by the
 * constructor with no null checks.
 */
package app.core;

public final class ExecutionContext {
    public final TaskDispatcher dispatcher;
    public final AppInfo appInfo;
    public final PathSource paths;

    public ExecutionContext(TaskDispatcher dispatcher, AppInfo appInfo, PathSource paths) {
        this.dispatcher = dispatcher;
        this.appInfo = appInfo;
        this.paths = paths;
    }
}
