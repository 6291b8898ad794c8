/*
 * One-input factory with its kind fixed at -1.
 */
package app.core;

public final class ClockHelperFactory extends Factory {
    public ClockHelperFactory(Object a) { super(-1, a); }
}
