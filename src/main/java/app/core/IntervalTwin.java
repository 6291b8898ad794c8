/*
 * Wraps a new IntervalFactory over the host, event queue and kind in a Twin.
 */
package app.core;

public final class IntervalTwin extends Twin {
    public IntervalTwin(ClientHost host, Object eventQueue, int kind) { super(new IntervalFactory(host, eventQueue, kind)); }
}
