package app.core;

public final class ai0 extends Twin {
    public ai0(Object a, Object b, Object c, int kind) { super(new PreferencesFactory(a, b, c, kind)); }
}
