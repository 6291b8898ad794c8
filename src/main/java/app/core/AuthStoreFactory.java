/*
 * Five-input factory made with a given kind or with kind -1; make builds an AuthHandle when kind
 * is 0 and otherwise defers to Factory.
 */
package app.core;

public final class AuthStoreFactory extends Factory {
    public AuthStoreFactory(Object a, Object b, Object c, Object d, Object e, int kind) { super(kind, a, b, c, d, e); }
    public AuthStoreFactory(Object a, Object b, Object c, Object d, Object e) { super(-1, a, b, c, d, e); }

    @Override
    protected Object make(Object[] v) { return kind == 0 ? new AuthHandle(this, v) : super.make(v); }
}
