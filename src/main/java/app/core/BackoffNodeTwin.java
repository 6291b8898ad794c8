/*
 * Twin over a BackoffNodeFactory; ClientHost extends SessionHolder, so it fits that factory's host
 * slot.
 */
package app.core;

public final class BackoffNodeTwin extends Twin {
    public BackoffNodeTwin(ClientHost host, Object eventQueue, int kind) { super(new BackoffNodeFactory(host, eventQueue, kind)); }
}
