/*
 * A two-input Factory without a kind; each get() builds a plain Product from both current values.
 */
package app.core;

public final class ContextOptionsFactory extends Factory {
    public ContextOptionsFactory(Object a, Object b) { super(-1, a, b); }
}
