// Stand-in for the analytics client's session-id read.
package wb;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class d_2 implements Callable<Long> {
    public final FirebaseAnalytics analytics;

    public d_2(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public Long call() {
        return analytics.core.sessionId();
    }
}
