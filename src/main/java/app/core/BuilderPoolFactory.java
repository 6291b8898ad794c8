/*
 * Two-input factory with a caller-chosen kind passed to Factory.
 */
package app.core;

public final class BuilderPoolFactory extends Factory {
    public BuilderPoolFactory(Object a, Object b, int kind) { super(kind, a, b); }
}
