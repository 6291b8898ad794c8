package app.core;

public final class SessionStoreFactory extends Factory {
    public SessionStoreFactory(Object a) { super(-1, a); }

    @Override
    protected Object make(Object[] v) { return is(1, -1) ? new SessionStore(this, v) : super.make(v); }
}
