// Stand-in for the URL launcher plugin's generated channel API (app/tasks naming).
package launcher;

import io.flutter.plugin.common.FlutterError;
import java.util.ArrayList;

public final class ShareMessages {

    public interface ShareApi {}

    public static ArrayList<Object> wrapError(Throwable t) {
        return FlutterError.wrap(t);
    }
}
