/*
 * Factory over one or two inputs, with its kind fixed at -1 either way.
 */
package app.core;

public final class TimeoutListenerFactory extends Factory {
    public TimeoutListenerFactory(Object a) { super(-1, a); }
    public TimeoutListenerFactory(Object a, Object b) { super(-1, a, b); }
}
