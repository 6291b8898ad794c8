package app.core;

public final class ConfigFactory extends Factory {
    public ConfigFactory(Object a, int kind) { super(kind, a); }

    @Override
    protected Object make(Object[] v) { return is(1, 1) ? new ConfigStore(this, v) : super.make(v); }
}
