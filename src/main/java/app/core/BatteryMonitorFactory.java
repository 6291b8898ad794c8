/*
 * Factory of one input with a caller-chosen kind.
 */
package app.core;

public final class BatteryMonitorFactory extends Factory {
    public BatteryMonitorFactory(Object a, int kind) { super(kind, a); }
}
