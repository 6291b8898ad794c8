package app.core;

public final class dh0 extends Twin {
    public dh0(Object a, Object b, int kind) { super(new SourceNodeFactory(a, b, kind)); }
}
