// Stand-in for the work scheduler's constraint-tracking worker: it runs a delegate worker and settles its own result I.
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;
import app.concurrent.ResultFuture;
import app.work.ConstrainedWorkCompleter;

public final class ConstraintTrackingWorker extends ListenableWorker {
    public final Object G = new Object();
    /** Set when the constraints stopped being met while the delegate ran. */
    public volatile boolean H;
    public final SettableFuture I = new SettableFuture();

    /** Called with the started delegate's result: settles I once that result is there. */
    public void trackDelegate(ResultFuture delegateResult) {
        delegateResult.addListener(new ConstrainedWorkCompleter(this, delegateResult), Runnable::run);
    }
}
