/*
 * Collects key-to-provider entries in insertion order, then hands that map to a new MapProvider.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds a MapProvider. */
public class MapProviderBuilder {
    final Map<Object, InstanceProvider> entries;

    /**
     * Initial capacity is twice the expected size but at least 2: 5 gives 10, 0 gives 2.
     */
    public MapProviderBuilder(int expectedSize) { entries = new LinkedHashMap<>(Math.max(2 * expectedSize, 2)); }

    public void put(Object key, ValueProvider value) { entries.put(key, value); }

    public void putEntry(String key, ValueProvider value) { put(key, value); }

    public MapProvider build() { return new MapProvider(entries); }
}
