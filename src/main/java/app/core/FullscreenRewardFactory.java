/*
 * A two-input factory; each get() wraps a's and b's current values in a new Product.
 */
package app.core;

public final class FullscreenRewardFactory extends Factory {
    public FullscreenRewardFactory(Object a, Object b, int kind) { super(kind, a, b); }
}
