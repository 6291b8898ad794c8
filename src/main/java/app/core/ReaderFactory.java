/*
 * Its make builds a Reader from the values when is(1, 1) holds, otherwise it defers to Factory's
 * make.
 */
package app.core;

public final class ReaderFactory extends Factory {
    public ReaderFactory(Object a, int kind) { super(kind, a); }

    @Override
    protected Object make(Object[] v) { return is(1, 1) ? new Reader(this, v) : super.make(v); }
}
