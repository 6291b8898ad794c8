/*
 * One-input factory, at kind -1 or at a caller-given kind.
 */
package app.core;

public final class ClockFactory extends Factory {
    public ClockFactory(Object a) { super(-1, a); }
    public ClockFactory(Object a, int kind) { super(kind, a); }
}
