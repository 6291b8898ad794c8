/*
 * Factory forwarding two inputs and a caller-chosen kind to the base constructor.
 */
package app.core;

public final class VerificationFactory extends Factory {
    public VerificationFactory(Object a, Object b, int kind) { super(kind, a, b); }
}
