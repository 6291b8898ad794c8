/*
 * Four-input factory with a caller-chosen kind.
 */
package app.core;

public final class CompositeSignalFactory extends Factory {
    public CompositeSignalFactory(Object a, Object b, Object c, Object d, int kind) { super(kind, a, b, c, d); }
}
