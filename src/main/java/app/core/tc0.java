package app.core;

public final class tc0 extends Twin {
    public tc0(Object a, int kind) { super(new BatteryMonitorFactory(a, kind)); }
}
