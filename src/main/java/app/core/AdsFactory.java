/*
 * Two-input factory; the caller picks the kind passed to Factory.
 */
package app.core;

public final class AdsFactory extends Factory {
    public AdsFactory(Object a, Object b, int kind) { super(kind, a, b); }
}
