/*
 * Callable that reads the owning ContextTaskFactory's context and returns that context's package
 * name.
 */
package app.core;

import java.util.concurrent.Callable;

/** ContextTaskFactory's work: the context's package name. */
public final class PackageNameCall implements Callable {
    public final ContextTaskFactory owner;

    public PackageNameCall(ContextTaskFactory owner) { this.owner = owner; }

    /**
     * Reads owner.context on every call, so it must be non-null by then.
     */
    @Override
    public Object call() { return owner.context.getPackageName(); }
}
