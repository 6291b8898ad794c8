/*
 * Factory with one input and a caller-chosen kind; it overrides nothing.
 */
package app.core;

public final class LeaveListenerFactory extends Factory {
    public LeaveListenerFactory(int kind, Object a) { super(kind, a); }
}
