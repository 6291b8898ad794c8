package app.core;

public final class wh0 extends Twin {
    public wh0(Object a, Object b, int kind) { super(new CredentialsFactory(a, b, kind)); }
}
