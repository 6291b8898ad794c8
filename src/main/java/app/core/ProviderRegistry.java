package app.core;

/** Provides the holder it is bound to, as it is. */
public class ProviderRegistry implements je2 {
    public final Object holder;

    public ProviderRegistry(Object holder) { this.holder = holder; }

    @Override
    public Object get() { return holder; }
}
