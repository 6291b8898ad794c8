// Stand-in for the engine's basic message channel (short naming): binds a handler to a channel name on the one messenger
// and sends host-side messages, handing the engine side's answer to a reply handler.
package be;

import io.flutter.plugin.common.BinaryMessenger;

public final class b_2 {

    public interface c_2 {
        void g(Object message, a_2 reply);
    }

    public interface d_2 {
        void a(Object reply);
    }

    public final BinaryMessenger messenger;
    public final String name;

    public b_2(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMessageHandler(c_2 handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> handler.g(message, reply::reply));
    }

    public void send(Object message, d_2 reply) {
        messenger.send(name, message, reply == null ? null : reply::a);
    }
}
