/*
 * Factory over two inputs, with kind -1 unless one is given; make() returns entries(v) when is(2,
 * -1) holds, else the base product.
 */
package app.core;

public final class ThemeFactory extends Factory {
    public ThemeFactory(Object a, Object b) { super(-1, a, b); }
    public ThemeFactory(Object a, Object b, int kind) { super(kind, a, b); }

    @Override
    protected Object make(Object[] v) { return is(2, -1) ? entries(v) : super.make(v); }
}
