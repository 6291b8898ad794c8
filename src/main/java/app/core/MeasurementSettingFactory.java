/*
 * Factory with one input and a caller-chosen kind; it inherits all behaviour.
 */
package app.core;

public final class MeasurementSettingFactory extends Factory {
    public MeasurementSettingFactory(Object a, int kind) { super(kind, a); }
}
