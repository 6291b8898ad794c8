/*
 * Factory over one input, with its kind fixed at -1 for the base.
 */
package app.core;

public final class StatePoolFactory extends Factory {
    public StatePoolFactory(Object a) { super(-1, a); }
}
