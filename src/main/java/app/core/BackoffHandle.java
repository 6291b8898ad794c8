/*
 * Product that BackoffPolicyFactory builds; it also implements TrackerListeners.
 */
package app.core;

public final class BackoffHandle extends Product implements TrackerListeners {
    public BackoffHandle(Factory source, Object[] parts) { super(source, parts); }
}
