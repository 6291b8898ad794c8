// Stand-in for the video player plugin's generated channel API.
package paths;

import io.flutter.plugin.common.FlutterError;
import java.util.ArrayList;

public final class PathMessages {

    public interface Host {}

    public interface Api {}

    /** update: [player id, playing]. */
    public static final class Options {
        public final Long id;
        public final Boolean playing;

        public Options(java.util.List<?> wire) {
            id = qe.a_2.id(wire, 0);
            playing = (Boolean) wire.get(1);
        }
    }

    /** position: [player id]. */
    public static final class Query {
        public final Long id;

        public Query(java.util.List<?> wire) {
            id = qe.a_2.id(wire, 0);
        }
    }

    /** play: [player id]. */
    public static final class IdMessage {
        public final Long id;

        public IdMessage(java.util.List<?> wire) {
            id = qe.a_2.id(wire, 0);
        }
    }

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
