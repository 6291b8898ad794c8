/*
 * Factory of two inputs whose constructor passes kind -1.
 */
package app.core;

public final class ClockAdapter extends Factory {
    public ClockAdapter(Object a, Object b) { super(-1, a, b); }
}
