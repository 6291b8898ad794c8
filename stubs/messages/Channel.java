// Stand-in for the engine's basic message channel (web view bridge naming): binds a handler to a channel name on the one messenger.
package messages;

import io.flutter.plugin.common.BinaryMessenger;

public final class Channel {

    public interface MessageHandler {
        void handleMessage(Object message, MessageReply reply);
    }

    /** A listener-set event: invoked with each listener. */
    public interface MessageListener {
        void onAttach(Object listener);
    }

    public final BinaryMessenger messenger;
    public final String name;

    public Channel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMessageHandler(MessageHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> handler.handleMessage(message, reply::reply));
    }
}
