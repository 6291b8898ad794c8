// Stands in for the app-services library's flag reader: no value is set, so a flag reads as its key's default.
package flags;

import java.util.function.Supplier;

public final class FlagReader {
    public Object read(Object key) { return ((Supplier) key).get(); }
}
