/*
 * A one-input Factory without a kind; each get() builds a fresh plain Product.
 */
package app.core;

public final class ContextSettings extends Factory {
    public ContextSettings(Object a) { super(-1, a); }
}
