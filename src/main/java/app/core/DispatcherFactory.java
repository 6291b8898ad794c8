/*
 * Only the input-less INSTANCE builds a Dispatcher; the one-input form gives a plain Product,
 * whatever its kind.
 */
package app.core;

public final class DispatcherFactory extends Factory {
    public static final DispatcherFactory INSTANCE = new DispatcherFactory();

    private DispatcherFactory() { super(-1); }

    public DispatcherFactory(int kind, Object a) { super(kind, a); }

    @Override
    protected Object make(Object[] v) { return is(0, -1) ? new Dispatcher(this, v) : super.make(v); }
}
