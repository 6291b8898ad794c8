/*
 * Its make always wraps the values in a new RulesHandle, whatever the kind.
 */
package app.core;

public final class RulesFactory extends Factory {
    public RulesFactory(int kind, Object set) { super(kind, set); }

    @Override
    protected Object make(Object[] v) { return new RulesHandle(this, v); }
}
