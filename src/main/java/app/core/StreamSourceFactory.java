package app.core;

/** Sits in a set's collection list: its product comes as a one-entry collection. */
public final class StreamSourceFactory extends Factory {
    public StreamSourceFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); }

    @Override
    protected Object make(Object[] v) { return entries(v); }
}
