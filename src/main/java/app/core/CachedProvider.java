package app.core;

/**
 * Lazy provider: the first get() asks the source once, later calls return that same value. Wrapping
 * computes nothing, since the graphs wire every source before any value may be built.
 */
public final class CachedProvider implements ValueProvider, InstanceSource, ValueFactory {
    private InstanceProvider source;
    private volatile boolean done;
    private Object value;

    public CachedProvider(InstanceProvider source) { this.source = source; }

    public static ValueProvider of(ValueProvider source) { return new CachedProvider(source); }

    static CachedProvider known(Object value) {
        CachedProvider p = new CachedProvider(null);
        p.value = value;
        p.done = true;
        return p;
    }

    @Override
    public Object get() {
        if (!done) {
            synchronized (this) {
                if (!done) {
                    value = source.get();
                    done = true;
                    source = null;
                }
            }
        }
        return value;
    }
}
