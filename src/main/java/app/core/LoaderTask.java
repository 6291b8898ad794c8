package app.core;

import java.util.concurrent.Callable;

/** Work of a task source: kind 3 reads ContextLoader's context, kind 1 PriorityTaskAdapter's. */
public final class LoaderTask implements Callable {
    public final int kind;
    public final Object owner;

    public LoaderTask(int kind, Object owner) { this.kind = kind; this.owner = owner; }

    @Override
    public Object call() {
        // Kind 1's owner holds only its executor, so it yields no value of its own.
        return kind == 3 ? ((ContextLoader) owner).context.getPackageName() : null;
    }
}
