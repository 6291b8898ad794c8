// Stands in for the flag library's holder of the current flag values.
package n9;

import java.util.function.Supplier;

public final class ja_2 {
    /** Supplies the current flag values; the default flag reads 0. */
    public static Supplier<Object> B = () -> (ma_2) () -> 0L;
}
