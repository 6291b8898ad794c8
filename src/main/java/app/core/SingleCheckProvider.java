package app.core;

/** Lazy like CachedProvider but without the lock: racing callers may each compute, one value is kept. */
public final class SingleCheckProvider implements ValueProvider {
    private static final Object UNSET = new Object();
    private volatile ValueProvider source;
    private volatile Object value = UNSET;

    private SingleCheckProvider(ValueProvider source) { this.source = source; }

    public static ValueProvider of(ValueProvider source) { return new SingleCheckProvider(source); }

    @Override
    public Object get() {
        Object v = value;
        if (v == UNSET) {
            ValueProvider s = source;
            if (s == null) return value;
            value = v = s.get();
            source = null;
        }
        return v;
    }
}
