/*
 * A two-input Factory: kind 4 builds a TimeHandle from the input values, and other kinds give a
 * plain Product.
 */
package app.core;

public final class CredentialsFactory extends Factory {
    public CredentialsFactory(Object a, Object b, int kind) { super(kind, a, b); }

    @Override
    protected Object make(Object[] v) { return kind == 4 ? new TimeHandle(this, v) : super.make(v); }
}
