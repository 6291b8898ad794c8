// Stand-in for the video player plugin's generated channel API.
package paths;

import io.flutter.plugin.common.FlutterError;
import java.util.ArrayList;

public final class PathMessages {

    public interface Host {}

    /** Whether players mix their audio with other apps'; on the wire [mixWithOthers]. */
    public static final class PathRequest {
        public final Boolean mixWithOthers;

        public PathRequest(Boolean mixWithOthers) {
            this.mixWithOthers = mixWithOthers;
        }
    }

    public static ArrayList<Object> wrapError(Throwable t) {
        return FlutterError.wrap(t);
    }
}
