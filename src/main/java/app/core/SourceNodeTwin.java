/*
 * Twin wrapping a new SourceNodeFactory, so its get() returns that factory's product.
 */
package app.core;

public final class SourceNodeTwin extends Twin {
    public SourceNodeTwin(Object a, Object b, int kind) { super(new SourceNodeFactory(a, b, kind)); }
}
