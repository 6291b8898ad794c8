package app.core;

import android.content.Context;

/** The host's Context and the identity a component runs under; filled in by the app. */
public class ContextHolder {
    public Context context;
    public Object appInfo, deviceInfo, tag;
    public Metrics metrics;

    public Metrics getMetrics() { return metrics; }
}
