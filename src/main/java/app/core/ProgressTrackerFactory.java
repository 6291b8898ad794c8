/*
 * Passes its kind first, then inputs a and b, to the Factory constructor.
 */
package app.core;

public final class ProgressTrackerFactory extends Factory {
    public ProgressTrackerFactory(Object a, Object b, int kind) { super(kind, a, b); }
}
