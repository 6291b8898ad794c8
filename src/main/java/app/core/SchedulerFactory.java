/*
 * Takes a kind with two or seven inputs; its make builds an AccountStore when is(2, 4) holds,
 * otherwise it defers to Factory's make.
 */
package app.core;

public final class SchedulerFactory extends Factory {
    public SchedulerFactory(Object a, Object b, int kind) { super(kind, a, b); }
    public SchedulerFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, int kind) { super(kind, a, b, c, d, e, f, g); }

    @Override
    protected Object make(Object[] v) { return is(2, 4) ? new AccountStore(this, v) : super.make(v); }
}
