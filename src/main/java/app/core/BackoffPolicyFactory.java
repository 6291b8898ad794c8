/*
 * One-input factory whose make always wraps its values in a new BackoffHandle.
 */
package app.core;

public final class BackoffPolicyFactory extends Factory {
    public BackoffPolicyFactory(int kind, Object set) { super(kind, set); }

    @Override
    protected Object make(Object[] v) { return new BackoffHandle(this, v); }
}
