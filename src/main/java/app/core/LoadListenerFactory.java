/*
 * Factory whose two-input constructor fixes kind at -1, while the three-input one takes it.
 */
package app.core;

public final class LoadListenerFactory extends Factory {
    public LoadListenerFactory(Object a, Object b) { super(-1, a, b); }
    public LoadListenerFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); }
}
