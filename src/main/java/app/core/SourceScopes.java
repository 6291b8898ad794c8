package app.core;

public final class SourceScopes {
    private SourceScopes() {}

    /** Lazy: nothing is computed when wrapping; the first get() computes once, later calls return that value. */
    public static ValueSource cached(ValueFactory factory) { return new CachedProvider(factory); }

    public static LazyValue lazy(ValueSource source) { return new CachedProvider(source)::get; }
}
