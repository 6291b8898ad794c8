// Stand-in for the engine's platform-message relay: hands a payload to the messenger handler of its channel.
package relay;

import io.flutter.plugin.common.BinaryMessenger;

public final class ChannelBridge {

    public static final class Request {
        public final String channel;
        public final Object payload;

        public Request(String channel, Object payload) {
            this.channel = channel;
            this.payload = payload;
        }
    }

    public final BinaryMessenger messenger;

    public ChannelBridge(BinaryMessenger messenger) {
        this.messenger = messenger;
    }

    public void deliver(String channel, Object payload) {
        messenger.send(channel, payload, null);
    }
}
