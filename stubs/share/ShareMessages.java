// Stand-in for the URL launcher plugin's generated channel API (web view bridge naming).
package share;

import io.flutter.plugin.common.FlutterError;
import java.util.ArrayList;

public final class ShareMessages {

    public interface Host {}

    public static final class NoActivityException extends FlutterError {
        public NoActivityException() {
            super("NO_ACTIVITY", "Launching a URL requires a foreground activity.", null);
        }
    }

    public static ArrayList<Object> wrapError(Throwable t) {
        return FlutterError.wrap(t);
    }
}
