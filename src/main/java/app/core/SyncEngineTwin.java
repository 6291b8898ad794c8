/*
 * Twin wrapping a new SyncEngineFactory built from the same six inputs, in order.
 */
package app.core;

public final class SyncEngineTwin extends Twin {
    public SyncEngineTwin(Object a, Object b, Object c, Object d, Object e, Object f) { super(new SyncEngineFactory(a, b, c, d, e, f)); }
}
