package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds a MapProvider; a key put twice is a wiring error. */
public class MapProviderBuilder {
    final Map<Object, InstanceProvider> entries;

    public MapProviderBuilder(int expectedSize) { entries = new LinkedHashMap<>(Math.max(2 * expectedSize, 2)); }

    public MapProviderBuilder put(Object key, ValueProvider value) {
        if (entries.put(key, value) != null) throw new IllegalArgumentException("Duplicate key: " + key);
        return this;
    }

    public MapProviderBuilder putEntry(String key, ValueProvider value) { return put(key, value); }

    public MapProvider build() { return new MapProvider(entries); }
}
