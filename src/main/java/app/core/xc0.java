package app.core;

public final class xc0 extends Twin {
    public xc0(Object a, int kind) { super(new TelemetryFactory(a, kind)); }
}
