// Stand-in for the app services analytics core: applies settings tasks in order on its worker and keeps what it is given.
package measurement;

import android.util.Log;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AnalyticsCore {

    public volatile long sessionTimeoutMillis = 1800000L;
    public volatile boolean collectionEnabled = true;
    private String appInstanceId;
    public final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void enqueue(Runnable task) {
        worker.execute(task);
    }

    public void logWarning(String message, Object value) {
        Log.w("AnalyticsCore", message + (value != null ? ": " + value : ""));
    }

    /** Made on first use and kept for this app install; none while collection is disabled. */
    public synchronized String appInstanceId() {
        if (!collectionEnabled) return null;
        if (appInstanceId == null) appInstanceId = UUID.randomUUID().toString().replace("-", "");
        return appInstanceId;
    }

    private Long sessionId;

    /** The current session's id (its start, in seconds), made on first use; none while collection is disabled. */
    public synchronized Long sessionId() {
        if (!collectionEnabled) return null;
        if (sessionId == null) sessionId = System.currentTimeMillis() / 1000;
        return sessionId;
    }
}
