// Stand-in for the video player plugin host: the same host as qe.g_2 under its other names (entries is its player map).
package paths;

import java.util.HashMap;

public class PathApi extends qe.g_2 implements PathMessages.Api {
    /** A network-status or result callback; adds no method of its own. */
    public interface Callback {}

    public final HashMap<Long, Entry> entries = A;

    /** Starts or pauses the player. */
    public void update(PathMessages.Options options) {
        A.get(options.id).controller.setPlayWhenReady(options.playing);
    }

    /** The player's position in ms. */
    public Object resolve(PathMessages.Query query) {
        return A.get(query.id).controller.getCurrentPosition();
    }
}
