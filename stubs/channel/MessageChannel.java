// Stand-in for the engine's basic message channel (gateway bridge naming): binds a handler to a channel name on the one messenger.
package channel;

import io.flutter.plugin.common.BinaryMessenger;

public final class MessageChannel {

    public interface MessageHandler {
        void g(Object message, MessageReply reply);
    }

    public interface MessageListener {
        void a(Object reply);
    }

    public interface ReplyListener {
        void reply(Object reply);
    }

    public final BinaryMessenger messenger;
    public final String name;

    public MessageChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMessageHandler(MessageHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> handler.g(message, reply::reply));
    }

    public void send(Object message, MessageListener reply) {
        messenger.send(name, message, reply == null ? null : reply::a);
    }
}
