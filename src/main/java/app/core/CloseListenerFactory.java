/*
 * One-input factory that takes the kind as its first argument.
 */
package app.core;

public final class CloseListenerFactory extends Factory {
    public CloseListenerFactory(int kind, Object a) { super(kind, a); }
}
