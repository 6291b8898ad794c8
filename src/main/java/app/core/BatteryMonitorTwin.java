/*
 * Twin that holds a BatteryMonitorFactory built from the same input and kind.
 */
package app.core;

public final class BatteryMonitorTwin extends Twin {
    public BatteryMonitorTwin(Object a, int kind) { super(new BatteryMonitorFactory(a, kind)); }
}
