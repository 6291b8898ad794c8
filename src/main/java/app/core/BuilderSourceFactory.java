/*
 * One-input factory over a holder object, with the kind fixed at -1.
 */
package app.core;

public final class BuilderSourceFactory extends Factory {
    public BuilderSourceFactory(Object holder) { super(-1, holder); }
}
