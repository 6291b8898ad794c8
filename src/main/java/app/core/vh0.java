package app.core;

public final class vh0 extends Twin {
    public vh0(Object a, Object b, int kind) { super(new SymbolTableFactory(a, b, kind)); }
}
