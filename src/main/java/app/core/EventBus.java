/*
 * A two-input Factory with a kind; it has no override, so get() gives a plain Product.
 */
package app.core;

public final class EventBus extends Factory {
    public EventBus(Object a, Object b, int kind) { super(kind, a, b); }
}
