/*
 * Takes its kind first, then one input, and passes both to Factory.
 */
package app.core;

public final class RewardListenerFactory extends Factory {
    public RewardListenerFactory(int kind, Object a) { super(kind, a); }
}
