// Stand-in for the engine's basic message channel (app/tasks naming): binds a handler to a channel name on the one messenger.
package channels;

import io.flutter.plugin.common.BinaryMessenger;

public final class MessageChannel {

    public interface MessageHandler {
        void onMessage(Object message, MessageReply reply);
    }

    public interface Reply {
        void onResult(Object reply);
    }

    public final BinaryMessenger messenger;
    public final String name;

    public MessageChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMessageHandler(MessageHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> handler.onMessage(message, reply::reply));
    }
}
