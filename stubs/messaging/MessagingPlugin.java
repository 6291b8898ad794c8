// Stand-in for the push messaging engine plugin's host-to-engine side: its channel "plugins.messaging.events" carries
// the host's calls to the engine side; incoming push messages reach it through the observers of the received messages.
package messaging;

import android.os.Handler;
import android.os.Looper;
import channel.MethodChannel;
import cloudmessaging.IncomingMessage;
import io.flutter.plugin.common.BinaryMessenger;
import java.util.concurrent.CopyOnWriteArrayList;
import lifecycle.ValueObserver;

public final class MessagingPlugin {

    /** Observers of the received messages, told on the main thread. */
    public final CopyOnWriteArrayList<ValueObserver> messages = new CopyOnWriteArrayList<>();

    /** The plugin attached last: the push service and client hand it what arrives. */
    public static volatile MessagingPlugin attached;

    public final MethodChannel channel;
    /** Observers of push token refreshes. */
    public final CopyOnWriteArrayList<observing.ValueObserver> tokens = new CopyOnWriteArrayList<>();

    public MessagingPlugin(BinaryMessenger messenger) {
        channel = new MethodChannel(messenger, "plugins.messaging.events");
    }

    public static MessagingPlugin attach(BinaryMessenger messenger) {
        MessagingPlugin plugin = new MessagingPlugin(messenger);
        plugin.messages.add(new com.cashfree.pg.core.hidden.ChannelHandler(0, plugin));
        plugin.tokens.add(new transport.store.DispatchHandler(0, plugin));
        attached = plugin;
        return plugin;
    }

    /** The push service issued a new token. */
    public void tokenRefreshed(String token) {
        for (observing.ValueObserver o : tokens) o.onChanged(token);
    }

    /** A push message arrived. */
    public void received(IncomingMessage message) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ValueObserver o : messages) o.e(message);
        });
    }
}
