/*
 * Wraps a new PollTimerFactory over both inputs and the kind in a Twin.
 */
package app.core;

public final class PollTimerTwin extends Twin {
    public PollTimerTwin(Object a, Object b, int kind) { super(new PollTimerFactory(a, b, kind)); }
}
