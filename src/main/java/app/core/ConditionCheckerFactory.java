/*
 * One-input factory whose make always returns a new ConditionHandle over its values.
 */
package app.core;

public final class ConditionCheckerFactory extends Factory {
    public ConditionCheckerFactory(Object set) { super(-1, set); }

    @Override
    protected Object make(Object[] v) { return new ConditionHandle(this, v); }
}
