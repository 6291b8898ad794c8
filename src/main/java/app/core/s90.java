package app.core;

public final class s90 extends Twin {
    public s90(Object a, Object b, int kind) { super(new SessionManagerFactory(a, b, kind)); }
}
