/*
 * A two-input factory; each get() yields a new Product of a's and b's current values.
 */
package app.core;

public final class FullscreenEventFactory extends Factory {
    public FullscreenEventFactory(Object a, Object b, int kind) { super(kind, a, b); }
}
