// Stand-in for the engine's messenger: maps a channel name to its handler and delivers a message with a reply callback.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public final class BinaryMessenger {

    public interface Handler {
        void onMessage(Object message, Reply reply);
    }

    public interface Reply {
        void reply(Object result);
    }

    private final Map<String, Handler> handlers = new HashMap<>();

    public void setMessageHandler(String channel, Handler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** Delivers the message to the channel's handler; a channel with no handler answers null. */
    public void send(String channel, Object message, Reply reply) {
        Handler handler = handlers.get(channel);
        if (handler == null) {
            if (reply != null) reply.reply(null);
            return;
        }
        handler.onMessage(message, reply != null ? reply : result -> { });
    }
}
