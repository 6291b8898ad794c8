/*
 * Passes kind -1 and inputs a to d to the Factory constructor.
 */
package app.core;

public final class SignalBundleFactory extends Factory {
    public SignalBundleFactory(Object a, Object b, Object c, Object d) { super(-1, a, b, c, d); }
}
