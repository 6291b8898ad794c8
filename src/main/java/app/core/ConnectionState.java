package app.core;

import android.content.Context;
import android.os.Looper;
import java.util.concurrent.ScheduledExecutorService;

/** One service connection shared by the callers of TaskCallback.createFuture. */
public final class ConnectionState implements ServiceClient.Callbacks {
    public final Context context;
    public final Looper looper;
    public final ScheduledExecutorService timeoutExecutor;
    public final SettableResult pendingResult = new SettableResult();
    public boolean started;
    public ServiceRequest request;
    public ServiceClient client;

    public ConnectionState(Context context, Looper looper, ScheduledExecutorService timeoutExecutor) {
        this.context = context;
        this.looper = looper;
        this.timeoutExecutor = timeoutExecutor;
    }

    @Override
    public synchronized void onConnected() { pendingResult.complete(client.send(request)); }

    /** Once the result is in, the connection is let go. */
    public synchronized void release() { client.disconnect(); }
}
