// Stand-in for the app services analytics client: keeps its settings in its core (nothing reaches a server).
package com.google.firebase.analytics;

import java.util.concurrent.ExecutorService;
import measurement.AnalyticsCore;

public final class FirebaseAnalytics {

    public final AnalyticsCore core = new AnalyticsCore();

    /** The core's worker: the app instance id is read after the settings queued before it. */
    public ExecutorService worker() {
        return core.worker;
    }

    public enum ConsentType { AD_STORAGE, ANALYTICS_STORAGE }

    public enum ConsentStatus { GRANTED, DENIED }

    /** The consent given so far, by type: the core's map, which it reads. */
    public final java.util.Map<ConsentType, ConsentStatus> consent = core.consent;

    public void setConsent(java.util.Map<ConsentType, ConsentStatus> consent) {
        this.consent.putAll(consent);
    }
}
