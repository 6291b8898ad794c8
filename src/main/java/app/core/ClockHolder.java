/*
 * Two-input factory whose kind is fixed at -1.
 */
package app.core;

public final class ClockHolder extends Factory {
    public ClockHolder(Object a, Object b) { super(-1, a, b); }
}
