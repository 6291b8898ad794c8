// Stand-in for the analytics core's collection-enabled setting task.
package measurement;

public final class SetConsentTask implements Runnable {
    public final AnalyticsCore core;
    public final Boolean enabled;

    public SetConsentTask(AnalyticsCore core, Boolean enabled) {
        this.core = core;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        core.collectionEnabled = enabled;
    }
}
