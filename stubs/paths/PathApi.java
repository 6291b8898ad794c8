// Stand-in for the video player plugin host: the same host as qe.g_2 under its other names (entries is its player map);
// attach registers the first commit's video handlers on their channels.
package paths;

import app.bridge.ChannelDispatcher;
import app.bridge.PigeonDispatcher;
import app.bridge.PigeonHandler;
import app.bridge.TaskDispatcher;
import com.cashfree.pg.core.api.ui.p_2;
import com.cashfree.pg.core.hidden.b_2;
import io.flutter.plugin.common.BinaryMessenger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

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

    public static PathApi attach(BinaryMessenger messenger) {
        PathApi host = new PathApi();
        on(messenger, "videoPlayer.create", qe.a_2.c_2::new, new PigeonHandler(6, host));
        on(messenger, "videoPlayer.dispose", qe.a_2.i_2::new, new PigeonDispatcher(8, host));
        on(messenger, "videoPlayer.seekTo", qe.a_2.j_2::new, new ChannelDispatcher(7, host));
        on(messenger, "videoPlayer.setPlaybackSpeed", qe.a_2.e_2::new, new TaskDispatcher(7, host));
        channel(messenger, "videoPlayer.update", PathMessages.Options::new, new b_2(6, host));
        channel(messenger, "videoPlayer.position", PathMessages.Query::new, new p_2(9, host));
        return host;
    }

    /** The codec hands each call over as [message]; the message arrives in its list form. */
    private static ArrayList<Object> decode(Object wire, Function<List<?>, Object> message) {
        ArrayList<Object> args = new ArrayList<>();
        args.add(message.apply((List<?>) wire));
        return args;
    }

    private static void on(BinaryMessenger messenger, String name, Function<List<?>, Object> message, be.b_2.c_2 handler) {
        new be.b_2(messenger, name).setMessageHandler((wire, reply) -> handler.g(decode(wire, message), reply));
    }

    private static void channel(BinaryMessenger messenger, String name, Function<List<?>, Object> message,
            channel.MessageChannel.MessageHandler handler) {
        new channel.MessageChannel(messenger, name).setMessageHandler((wire, reply) -> handler.g(decode(wire, message), reply));
    }
}
