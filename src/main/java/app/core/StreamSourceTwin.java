/*
 * Twin wrapping a new StreamSourceFactory built from three inputs and a kind.
 */
package app.core;

public final class StreamSourceTwin extends Twin {
    public StreamSourceTwin(Object a, Object b, Object c, int kind) { super(new StreamSourceFactory(a, b, c, kind)); }
}
