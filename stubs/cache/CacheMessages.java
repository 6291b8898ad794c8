// Stand-in for the paths plugin's generated channel API (web view bridge naming).
package cache;

import io.flutter.plugin.common.FlutterError;
import java.util.ArrayList;

public final class CacheMessages {

    public interface Host {}

    public static ArrayList<Object> wrapError(Throwable t) {
        return FlutterError.wrap(t);
    }
}
