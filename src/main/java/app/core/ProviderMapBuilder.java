package app.core;

/** Builds a ProviderMap. */
public final class ProviderMapBuilder extends MapProviderBuilder {
    ProviderMapBuilder() { super(1); }

    public ProviderMapBuilder put(String key, ValueProvider value) { super.put(key, value); return this; }

    @Override
    public ProviderMap build() { return new ProviderMap(entries); }
}
