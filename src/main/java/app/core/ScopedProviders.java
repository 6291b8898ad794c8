package app.core;

public final class ScopedProviders {
    private ScopedProviders() {}

    /** Lazy: nothing is computed when wrapping; the first get() computes once, later calls return that value. */
    public static InstanceProvider cache(InstanceProvider source) { return new CachedProvider(source); }
}
