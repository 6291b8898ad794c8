/*
 * One-input factory whose make always returns entries(v), whatever its kind.
 */
package app.core;

public final class LifecyclePauseFactory extends Factory {
    public LifecyclePauseFactory(int kind, Object a) { super(kind, a); }

    @Override
    protected Object make(Object[] v) { return entries(v); }
}
