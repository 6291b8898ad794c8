package app.core;

import java.util.function.Supplier;

/** A flag's key; get() is its default value. */
public final class FlagKey implements Supplier<Object> {
    public final Object defaultValue;

    public FlagKey(Object defaultValue) { this.defaultValue = defaultValue; }

    @Override
    public Object get() { return defaultValue; }
}
