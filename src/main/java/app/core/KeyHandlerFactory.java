/*
 * Factory with two inputs and a caller-chosen kind; it overrides nothing.
 */
package app.core;

public final class KeyHandlerFactory extends Factory {
    public KeyHandlerFactory(Object a, Object b, int kind) { super(kind, a, b); }
}
