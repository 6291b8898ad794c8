/*
 * Factory of two inputs; the caller picks the kind.
 */
package app.core;

public final class ClockSignalFactory extends Factory {
    public ClockSignalFactory(Object a, Object b, int kind) { super(kind, a, b); }
}
