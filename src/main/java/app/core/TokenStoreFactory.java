/*
 * Factory over one or two inputs; make() yields a TokenStore when is(1, 0) holds, else the base
 * product.
 */
package app.core;

public final class TokenStoreFactory extends Factory {
    public TokenStoreFactory(Object a, int kind) { super(kind, a); }
    public TokenStoreFactory(Object a, Object b) { super(-1, a, b); }
    public TokenStoreFactory(Object a) { super(-1, a); }

    @Override
    protected Object make(Object[] v) { return is(1, 0) ? new TokenStore(this, v) : super.make(v); }
}
