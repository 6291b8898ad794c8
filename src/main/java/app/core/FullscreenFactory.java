/*
 * Each get() builds a new Product holding inputs a and b, providers resolved first.
 */
package app.core;

public final class FullscreenFactory extends Factory {
    public FullscreenFactory(Object a, Object b, int kind) { super(kind, a, b); }
}
