/*
 * Whatever its kind, this factory yields its Product as the one entry of an unmodifiable list.
 */
package app.core;

public final class GradeFactory extends Factory {
    public GradeFactory(Object a, Object b, int kind) { super(kind, a, b); }

    @Override
    protected Object make(Object[] v) { return entries(v); }
}
