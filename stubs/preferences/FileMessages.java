// Stand-in for the preferences plugin's generated channel API (gateway bridge naming).
package preferences;

import io.flutter.plugin.common.FlutterError;
import java.util.ArrayList;

public final class FileMessages {

    public interface Api {
    }

    public static ArrayList<Object> wrapError(Throwable t) {
        return FlutterError.wrap(t);
    }
}
