/*
 * Factory forwarding five inputs and a caller-chosen kind to the base constructor.
 */
package app.core;

public final class SignalsCollectorFactory extends Factory {
    public SignalsCollectorFactory(Object a, Object b, Object c, Object d, Object e, int kind) { super(kind, a, b, c, d, e); }
}
