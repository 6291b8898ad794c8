// Stand-in for the web view plugin's chrome client engine-side API: sends a client's event, with the client's id first,
// on the channel "webview.WebChromeClient.<event>"; the engine side's answer goes to the given reply handler.
package re;

import io.flutter.plugin.common.BinaryMessenger;
import java.util.ArrayList;
import java.util.Arrays;

public final class ChromeClientApi {

    public final BinaryMessenger messenger;
    public final InstanceManager instances;

    public ChromeClientApi(BinaryMessenger messenger, InstanceManager instances) {
        this.messenger = messenger;
        this.instances = instances;
    }

    public void send(String event, Object client, be.b_2.d_2 reply, Object... args) {
        ArrayList<Object> message = new ArrayList<>();
        message.add(instances.getIdentifier(client));
        message.addAll(Arrays.asList(args));
        new be.b_2(messenger, "webview.WebChromeClient." + event).send(message, reply);
    }
}
