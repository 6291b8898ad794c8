/*
 * Two-input factory with a caller-chosen kind.
 */
package app.core;

public final class ClockListenerFactory extends Factory {
    public ClockListenerFactory(Object a, Object b, int kind) { super(kind, a, b); }
}
