/*
 * Subclasses implement one state-creating method and five getters. getCache returns a PageStore,
 * the same type AuthFactory's make builds when is(1, 2) holds.
 */
package app.core;

/** The app graph's public face. */
public abstract class ComponentBase {
    public abstract ComponentState createState();

    public abstract TaskQueue getTaskQueue();

    public abstract Reader getReader();

    public abstract PageStore getCache();

    public abstract Metrics getMetrics();

    public abstract Connector getConnector();
}
