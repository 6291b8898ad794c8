// Stand-in for the engine's analytics plugin: the analytics client its methods drive; metrics.AnalyticsBridge is the attached one.
package analyticsplugin;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsPlugin {
    public final FirebaseAnalytics analytics;

    public AnalyticsPlugin(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }
}
