// Stand-in for the analytics client's session-id read.
package wb;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class SessionIdCall implements Callable<Long> {
    public final FirebaseAnalytics analytics;

    public SessionIdCall(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public Long call() {
        return analytics.core.sessionId();
    }
}
