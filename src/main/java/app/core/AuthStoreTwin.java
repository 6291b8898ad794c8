/*
 * Twin that wraps a new AuthStoreFactory made from the same five inputs, with or without an
 * explicit kind.
 */
package app.core;

public final class AuthStoreTwin extends Twin {
    public AuthStoreTwin(Object a, Object b, Object c, Object d, Object e, int kind) { super(new AuthStoreFactory(a, b, c, d, e, kind)); }
    public AuthStoreTwin(Object a, Object b, Object c, Object d, Object e) { super(new AuthStoreFactory(a, b, c, d, e)); }
}
