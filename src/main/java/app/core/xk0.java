package app.core;

public final class xk0 extends Twin {
    public xk0(int kind, Object a) { super(new BackoffPolicyFactory(kind, a)); }
}
