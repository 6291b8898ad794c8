/*
 * Passes its kind first, then inputs a and b, to the Factory constructor.
 */
package app.core;

public final class SessionListenerFactory extends Factory {
    public SessionListenerFactory(Object a, Object b, int kind) { super(kind, a, b); }
}
