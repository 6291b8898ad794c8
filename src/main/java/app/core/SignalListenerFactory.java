/*
 * Factory subclass passing its two inputs and the caller's kind straight to the base.
 */
package app.core;

public final class SignalListenerFactory extends Factory {
    public SignalListenerFactory(Object a, Object b, int kind) { super(kind, a, b); }
}
