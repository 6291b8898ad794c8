/*
 * Factory of two inputs at kind -1, or three inputs with a given kind; make returns entries(v)
 * when is(2, -1) holds.
 */
package app.core;

public final class AdRequestFactory extends Factory {
    public AdRequestFactory(Object a, Object b) { super(-1, a, b); }
    public AdRequestFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); }

    @Override
    protected Object make(Object[] v) { return is(2, -1) ? entries(v) : super.make(v); }
}
