package app.core;

public final class ob0 extends Twin {
    public ob0(Object a, int kind) { super(new ClockFactory(a, kind)); }
}
