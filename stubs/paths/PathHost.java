// Stand-in for the video player plugin's audio-mixing setting host; attach registers its handler.
package paths;

import app.webview.bridge.MessageRouter;
import io.flutter.plugin.common.BinaryMessenger;
import java.util.List;

public final class PathHost implements PathMessages.Host {

    public volatile boolean mixWithOthers;

    public void submit(PathMessages.PathRequest request) {
        mixWithOthers = request.mixWithOthers;
    }

    public static PathHost attach(BinaryMessenger messenger) {
        PathHost host = new PathHost();
        MessageRouter router = new MessageRouter(9, host);
        new messages.Channel(messenger, "videoPlayer.setMixWithOthers").setMessageHandler((message, reply) ->
                router.handleMessage(new java.util.ArrayList<>(List.of(new PathMessages.PathRequest((Boolean) ((List<?>) ((List<?>) message).get(0)).get(0)))), reply));
        return host;
    }
}
