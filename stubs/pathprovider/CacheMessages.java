// Stand-in for the paths plugin's generated channel API (app/tasks naming).
package pathprovider;

import io.flutter.plugin.common.FlutterError;
import java.util.ArrayList;

public final class CacheMessages {

    public interface CacheApi {}

    public static ArrayList<Object> wrapError(Throwable t) {
        return FlutterError.wrap(t);
    }
}
