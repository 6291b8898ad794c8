package app.core;

import java.util.function.Supplier;

/** A flag's key; get() is its default value. */
public final class FlagKey implements Supplier<Object> {
    public final String name;
    public final Object defaultValue;

    public FlagKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object get() { return defaultValue; }
}
