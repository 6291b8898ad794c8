// Stand-in for the web view plugin's engine-side API: sends a host event on "webview.<event>"; the engine side's
// acknowledgement reaches the given reply.
package webview;

import com.cashfree.pg.core.api.ui.ChannelCallback;
import io.flutter.plugin.common.BinaryMessenger;
import java.util.List;

public final class CallbackApi {

    public final BinaryMessenger messenger;

    public CallbackApi(BinaryMessenger messenger) {
        this.messenger = messenger;
    }

    public void send(String event, List<Object> args, WebViewMessages.FlutterApi.Reply reply) {
        new channel.MessageChannel(messenger, "webview." + event).send(args, new ChannelCallback(0, reply));
    }
}
