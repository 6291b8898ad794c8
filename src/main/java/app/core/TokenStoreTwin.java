/*
 * Twin wrapping a new TokenStoreFactory built from one or two inputs.
 */
package app.core;

public final class TokenStoreTwin extends Twin {
    public TokenStoreTwin(Object a, Object b) { super(new TokenStoreFactory(a, b)); }
    public TokenStoreTwin(Object a) { super(new TokenStoreFactory(a)); }
}
