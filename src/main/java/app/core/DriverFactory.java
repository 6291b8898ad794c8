/*
 * A one-input Factory; get() builds a plain Product from the holder's current value.
 */
package app.core;

public final class DriverFactory extends Factory {
    public DriverFactory(Object holder) { super(-1, holder); }
}
