/*
 * Factory of two inputs at kind -1, or three inputs with a caller-given kind.
 */
package app.core;

public final class ClickListenerFactory extends Factory {
    public ClickListenerFactory(Object a, Object b) { super(-1, a, b); }
    public ClickListenerFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); }
}
