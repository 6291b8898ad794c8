/*
 * Twin over a ClockFactory made from the same input and kind.
 */
package app.core;

public final class ClockTwin extends Twin {
    public ClockTwin(Object a, int kind) { super(new ClockFactory(a, kind)); }
}
