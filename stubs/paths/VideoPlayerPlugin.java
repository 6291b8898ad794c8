// Stand-in for the video player engine plugin: attach registers the app's video handlers on their channels,
// all on one host (PathApi, which is also qe.g_2).
package paths;

import app.bridge.ChannelDispatcher;
import app.bridge.PigeonDispatcher;
import app.bridge.PigeonHandler;
import app.bridge.TaskDispatcher;
import com.cashfree.pg.core.api.ui.ChannelCallback;
import com.cashfree.pg.core.hidden.ChannelHandler;
import io.flutter.plugin.common.BinaryMessenger;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class VideoPlayerPlugin {

    public static PathApi attach(BinaryMessenger messenger, PathHost mixSetting) {
        PathApi host = new PathApi();
        host.mixSetting = mixSetting;
        // Only these seven calls get handlers in this stub. The real plugin also registers
        // initialize, setLooping, setVolume and pause, which get no handler here.
        on(messenger, "videoPlayer.create", qe.a_2.CreateMessage::new, new PigeonHandler(6, host));
        on(messenger, "videoPlayer.dispose", qe.a_2.i_2::new, new PigeonDispatcher(8, host));
        on(messenger, "videoPlayer.seekTo", qe.a_2.PositionMessage::new, new ChannelDispatcher(7, host));
        on(messenger, "videoPlayer.setPlaybackSpeed", qe.a_2.PlaybackSpeedMessage::new, new TaskDispatcher(7, host));
        channel(messenger, "videoPlayer.update", PathMessages.Options::new, new ChannelHandler(6, host));
        channel(messenger, "videoPlayer.position", PathMessages.Query::new, new ChannelCallback(9, host));
        channel(messenger, "videoPlayer.play", PathMessages.IdMessage::new, new transport.store.DispatchHandler(8, host));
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
