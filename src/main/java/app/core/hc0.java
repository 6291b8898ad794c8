package app.core;

public final class hc0 extends Twin {
    public hc0(int kind, Object a) { super(new RetryPolicyFactory(kind, a)); }
}
