// Stand-in for the preferences plugin's generated channel API (web view bridge naming).
package files;

import io.flutter.plugin.common.FlutterError;
import java.util.ArrayList;

public final class FileMessages {

    public interface Host {}

    public static ArrayList<Object> wrapError(Throwable t) {
        return FlutterError.wrap(t);
    }
}
