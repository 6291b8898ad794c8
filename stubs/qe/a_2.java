// Stand-in for the video player plugin's generated channel API (short naming): its messages, the host marker a_3 and
// the error reply a. from(...) reads a message from its list form on the wire.
package qe;

import io.flutter.plugin.common.FlutterError;
import java.util.ArrayList;
import java.util.List;

public final class a_2 {

    public interface a_3 {
    }

    public static Long id(List<?> wire, int i) {
        Object n = wire.get(i);
        return n == null ? null : ((Number) n).longValue();
    }

    /** create: [uri]. */
    public static final class CreateMessage {
        public final String uri;

        public CreateMessage(List<?> wire) {
            uri = (String) wire.get(0);
        }
    }

    /** seekTo: [player id, position in ms]. */
    public static final class PositionMessage {
        public final Long playerId;
        public final Long position;

        public PositionMessage(List<?> wire) {
            playerId = id(wire, 0);
            position = id(wire, 1);
        }
    }

    /** setPlaybackSpeed: [player id, speed]. */
    public static final class PlaybackSpeedMessage {
        public final Long playerId;
        public final Double speed;

        public PlaybackSpeedMessage(List<?> wire) {
            playerId = id(wire, 0);
            speed = wire.get(1) == null ? null : ((Number) wire.get(1)).doubleValue();
        }
    }

    /** A player id: [id]. */
    public static final class i_2 {
        public final Long a;

        public i_2(List<?> wire) {
            a = id(wire, 0);
        }
    }

    public static ArrayList<Object> a(Throwable t) {
        return FlutterError.wrap(t);
    }
}
