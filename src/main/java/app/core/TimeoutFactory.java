/*
 * Factory forwarding two inputs and a caller-chosen kind to the base constructor.
 */
package app.core;

public final class TimeoutFactory extends Factory {
    public TimeoutFactory(Object a, Object b, int kind) { super(kind, a, b); }
}
