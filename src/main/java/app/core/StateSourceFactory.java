/*
 * Factory over a single input whose kind is always -1 for the base.
 */
package app.core;

public final class StateSourceFactory extends Factory {
    public StateSourceFactory(Object a) { super(-1, a); }
}
