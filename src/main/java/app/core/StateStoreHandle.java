/*
 * Product built from a factory and its parts, also typed as HostListeners.
 */
package app.core;

public final class StateStoreHandle extends Product implements HostListeners {
    public StateStoreHandle(Factory source, Object[] parts) { super(source, parts); }
}
