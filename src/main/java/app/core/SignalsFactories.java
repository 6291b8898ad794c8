/*
 * Single shared Factory instance with no inputs and kind -1; the constructor is private.
 */
package app.core;

public final class SignalsFactories extends Factory {
    public static final SignalsFactories DEFAULT = new SignalsFactories();

    private SignalsFactories() { super(-1); }
}
