/*
 * Wraps a new PageBufferFactory over both inputs and the kind in a Twin.
 */
package app.core;

public final class PageBufferTwin extends Twin {
    public PageBufferTwin(Object a, Object b, int kind) { super(new PageBufferFactory(a, b, kind)); }
}
