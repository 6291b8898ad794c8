package app.core;

public final class vc0 extends Twin {
    public vc0(Object a, int kind) { super(new ViewModelSetFactory(a, kind)); }
}
