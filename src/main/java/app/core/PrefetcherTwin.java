/*
 * Wraps a new PrefetcherFactory over the four inputs and the kind in a Twin.
 */
package app.core;

public final class PrefetcherTwin extends Twin {
    public PrefetcherTwin(Object a, Object b, Object c, Object d, int kind) { super(new PrefetcherFactory(a, b, c, d, kind)); }
}
