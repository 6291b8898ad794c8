/*
 * Whatever its kind, this factory builds a DataLoaderHandle from the current value of its one
 * input.
 */
package app.core;

public final class DataLoaderFactory extends Factory {
    public DataLoaderFactory(int kind, Object set) { super(kind, set); }

    @Override
    protected Object make(Object[] v) { return new DataLoaderHandle(this, v); }
}
