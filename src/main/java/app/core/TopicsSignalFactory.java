/*
 * Factory forwarding six inputs and a caller-chosen kind to the base constructor.
 */
package app.core;

public final class TopicsSignalFactory extends Factory {
    public TopicsSignalFactory(Object a, Object b, Object c, Object d, Object e, Object f, int kind) { super(kind, a, b, c, d, e, f); }
}
