/*
 * Factory over one input; make() yields a TokenCache when is(1, 0) holds, else the base product.
 */
package app.core;

public final class TokenCacheFactory extends Factory {
    public TokenCacheFactory(int kind, Object a) { super(kind, a); }

    @Override
    protected Object make(Object[] v) { return is(1, 0) ? new TokenCache(this, v) : super.make(v); }
}
