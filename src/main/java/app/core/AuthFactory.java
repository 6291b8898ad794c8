/*
 * Factory of one input or five, each with a caller-given kind; make returns entries(v) for is(1,
 * 4), a PageStore for is(1, 2), and defers otherwise.
 */
package app.core;

public final class AuthFactory extends Factory {
    public AuthFactory(int kind, Object a) { super(kind, a); }
    public AuthFactory(Object a, Object b, Object c, Object d, Object e, int kind) { super(kind, a, b, c, d, e); }

    @Override
    protected Object make(Object[] v) { return is(1, 4) ? entries(v) : is(1, 2) ? new PageStore(this, v) : super.make(v); }
}
