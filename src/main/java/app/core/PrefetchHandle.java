/*
 * Product that PrefetcherFactory builds, also typed as WatcherListeners for ListenerGroup's last
 * handle.
 */
package app.core;

public final class PrefetchHandle extends Product implements WatcherListeners {
    public PrefetchHandle(Factory source, Object[] parts) { super(source, parts); }
}
