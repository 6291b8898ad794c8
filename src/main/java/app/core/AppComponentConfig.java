package app.core;

/** AppComponent3's config (ContextHolder under the second naming): owner A, target B, label C and metrics. */
public class AppComponentConfig {
    public Object A, B, C;
    public ng1 metrics;

    public ng1 a() { return metrics; }
}
