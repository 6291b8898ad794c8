package app.core;

public final class nt0 extends Twin {
    public nt0(jn0 hostBinding) { super(new Factory(-1, hostBinding)); }
}
