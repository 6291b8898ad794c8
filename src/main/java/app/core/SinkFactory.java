/*
 * Factory built either from six inputs with kind -1 or from one input with a given kind.
 */
package app.core;

public final class SinkFactory extends Factory {
    public SinkFactory(Object a, Object b, Object c, Object d, Object e, Object f) { super(-1, a, b, c, d, e, f); }
    public SinkFactory(Object a, int kind) { super(kind, a); }
}
