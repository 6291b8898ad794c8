package app.core;

import java.util.concurrent.Callable;

/** PackageTask's work (kind 2): the package's version name with the loaded config. */
public final class PackageInfoTask implements Callable {
    public final int kind;
    public final PackageTask owner;

    public PackageInfoTask(int kind, PackageTask owner) { this.kind = kind; this.owner = owner; }

    @Override
    public Object call() {
        return new Object[]{owner.packageInfo.versionName, owner.configLoader.load()};
    }
}
