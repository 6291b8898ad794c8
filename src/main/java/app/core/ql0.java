package app.core;

public final class ql0 extends Twin {
    public ql0(int kind, gn0 host) { super(new EventFactory(kind, host)); }
}
