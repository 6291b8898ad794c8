package app.core;

public final class oh0 extends Twin {
    public oh0(Object a, Object b, int kind) { super(new PollTimerFactory(a, b, kind)); }
}
