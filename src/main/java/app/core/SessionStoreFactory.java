/*
 * Its make builds a SessionStore when is(1, -1) holds and returns entries(v) when is(3, 0) holds;
 * otherwise it defers to Factory's make.
 */
package app.core;

public final class SessionStoreFactory extends Factory {
    public SessionStoreFactory(Object a) { super(-1, a); }
    public SessionStoreFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); }

    @Override
    protected Object make(Object[] v) { return is(1, -1) ? new SessionStore(this, v) : is(3, 0) ? entries(v) : super.make(v); }
}
