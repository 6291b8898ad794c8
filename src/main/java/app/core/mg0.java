package app.core;

public final class mg0 extends Twin {
    public mg0(vw config) { super(new PoolFactory(config)); }
}
