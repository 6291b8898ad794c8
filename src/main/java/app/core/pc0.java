package app.core;

public final class pc0 extends Twin {
    public pc0(Object a, int kind) { super(new MenuProviderFactory(a, kind)); }
}
