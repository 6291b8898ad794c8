/*
 * Wraps a package's info with a config loader, an executor and a callback as a TaskSource: it
 * reports a fixed priority of 26, and each load() call builds a new PackageInfoTask around this
 * object and submits it to the stored executor, returning that submission's future.
 */
package app.core;

import android.content.pm.PackageInfo;

import futures.ResultFuture;
import shared.PackageCallback;
import shared.ResultCallback;

public final class PackageTask implements TaskSource {
    public final AsyncExecutor scheduler;
    public final ConfigLoader configLoader;
    public final PackageInfo packageInfo;
    public final ResultCallback callback;

    public PackageTask(TaskExecutor scheduler, ConfigLoader configLoader, PackageInfo packageInfo, PackageCallback callback) {
        this.scheduler = scheduler;
        this.configLoader = configLoader;
        this.packageInfo = packageInfo;
        this.callback = callback;
    }

    @Override
    public final int getPriority() {
        return 26;
    }

    @Override
    public final ResultFuture load() {
        PackageInfoTask task = new PackageInfoTask(2, this);
        return scheduler.submit(task);
    }
}
