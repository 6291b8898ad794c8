/*
 * One-input factory whose make always returns entries(v), whatever kind it was given.
 */
package app.core;

public final class LifecycleMetadataFactory extends Factory {
    public LifecycleMetadataFactory(int kind, Object a) { super(kind, a); }

    @Override
    protected Object make(Object[] v) { return entries(v); }
}
