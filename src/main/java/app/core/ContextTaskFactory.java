package app.core;

import android.content.Context;

public final class ContextTaskFactory implements ub1 {
    public final Context context;
    public final aw1 executor;
    public final zg1 settings;
    public final d40 clock;

    public ContextTaskFactory(Context context, j40 executor, zg1 executorFactory, d40 useContinuationTokens)
    {
        this.context = context;
        this.executor = executor;
        this.settings = executorFactory;
        this.clock = useContinuationTokens;
    }

    @Override
    public final int a() {
        return 53;
    }

    /**
     * Each call builds a new PackageNameCall over this factory and passes it to executor.R. Nothing is cached
     * between calls.
     */
    @Override
    public final jb.b_2 b()
    {
        final PackageNameCall task = new PackageNameCall(this);
        return executor.R(task);
    }
}
