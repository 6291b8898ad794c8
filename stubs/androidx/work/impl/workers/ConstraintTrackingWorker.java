// Stand-in for the work scheduler's constraint-tracking worker: its own result future, settled from a delegate worker's.
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public final class ConstraintTrackingWorker extends ListenableWorker {
    public final Object lock = new Object();
    /** Set when the constraints stopped being met while the delegate ran. */
    public volatile boolean areConstraintsUnmet;
    public final SettableFuture future = new SettableFuture();
}
