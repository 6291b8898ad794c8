/*
 * Factory of one input or three: is(1, 1) yields a ConfigStore, is(3, 1) an EventHandler, and any
 * other case Factory's make.
 */
package app.core;

public final class ConfigFactory extends Factory {
    public ConfigFactory(Object a, int kind) { super(kind, a); }
    public ConfigFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); }

    @Override
    protected Object make(Object[] v) { return is(1, 1) ? new ConfigStore(this, v) : is(3, 1) ? new EventHandler(this, v) : super.make(v); }
}
