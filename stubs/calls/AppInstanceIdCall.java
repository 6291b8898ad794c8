// Stand-in for the analytics client's app-instance-id read.
package calls;

import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.concurrent.Callable;

public final class AppInstanceIdCall implements Callable<String> {
    public final FirebaseAnalytics analytics;

    public AppInstanceIdCall(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public String call() {
        return analytics.core.appInstanceId();
    }
}
