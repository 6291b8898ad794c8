package app.core;

public final class SchedulerFactory extends Factory {
    public SchedulerFactory(Object a, Object b, int kind) { super(kind, a, b); }

    @Override
    protected Object make(Object[] v) { return is(2, 4) ? new AccountStore(this, v) : super.make(v); }
}
