/*
 * Passes kind -1 and its single input to the Factory constructor.
 */
package app.core;

public final class SignalAggregator extends Factory {
    public SignalAggregator(Object a) { super(-1, a); }
}
