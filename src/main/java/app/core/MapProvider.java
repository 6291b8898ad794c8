package app.core;

import java.util.Collections;
import java.util.Map;

/**
 * Keys with the provider registered under each. get() hands out the map of providers, so a value
 * is built only when its key is looked up and its provider asked.
 */
public class MapProvider implements ValueProvider, InstanceSource, ValueFactory {
    public final Map<Object, InstanceProvider> entries;

    MapProvider(Map<Object, InstanceProvider> entries) { this.entries = Collections.unmodifiableMap(entries); }

    public static MapProviderBuilder builder(int size) { return new MapProviderBuilder(size); }

    @Override
    public Object get() { return entries; }
}
