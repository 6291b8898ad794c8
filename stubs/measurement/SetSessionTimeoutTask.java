// Stand-in for the analytics core's session-timeout setting task.
package measurement;

public final class SetSessionTimeoutTask implements Runnable {
    public final AnalyticsCore core;
    public final long millis;

    public SetSessionTimeoutTask(AnalyticsCore core, long millis) {
        this.core = core;
        this.millis = millis;
    }

    @Override
    public void run() {
        core.sessionTimeoutMillis = millis;
    }
}
