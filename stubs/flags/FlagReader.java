// Stands in for the app-services library's flag reader: a set value, else the key's default.
package flags;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

public final class FlagReader {
    public final Map<Object, Object> values = new ConcurrentHashMap<>();

    public Object read(Object key) {
        Object v = values.get(key);
        return v != null ? v : ((Supplier) key).get();
    }
}
