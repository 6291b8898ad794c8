/*
 * Has two constructors: one fixes kind -1 with two inputs, the other takes a kind with three
 * inputs.
 */
package app.core;

public final class RewardEventFactory extends Factory {
    public RewardEventFactory(Object a, Object b) { super(-1, a, b); }
    public RewardEventFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); }
}
