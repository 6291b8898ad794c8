/*
 * Wraps a new PoolFactory over the given config in a Twin.
 */
package app.core;

public final class PoolTwin extends Twin {
    public PoolTwin(AppComponentConfig config) { super(new PoolFactory(config)); }
}
