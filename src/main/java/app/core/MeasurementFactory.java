/*
 * Factory with four inputs and a caller-chosen kind; nothing is overridden.
 */
package app.core;

public final class MeasurementFactory extends Factory {
    public MeasurementFactory(Object a, Object b, Object c, Object d, int kind) { super(kind, a, b, c, d); }
}
