package app.core;

import java.util.Map;

/** A MapProvider keyed by name, as the network ad loader looks its adapters up. */
public final class ProviderMap extends MapProvider {
    ProviderMap(Map<Object, InstanceProvider> entries) { super(entries); }

    public static ProviderMapBuilder builder() { return new ProviderMapBuilder(); }
}
