package app.core;

public final class qb0 extends Twin {
    public qb0(Object a, int kind) { super(new SettingsFactory(a, kind)); }
}
