/*
 * Factory with four inputs and a caller-chosen kind; nothing is overridden.
 */
package app.core;

public final class LoadStrategyFactory extends Factory {
    public LoadStrategyFactory(Object a, Object b, Object c, Object d, int kind) { super(kind, a, b, c, d); }
}
