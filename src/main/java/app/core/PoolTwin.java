package app.core;

public final class PoolTwin extends Twin {
    public PoolTwin(vw config) { super(new PoolFactory(config)); }
}
