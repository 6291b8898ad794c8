// Stand-in for the push messaging plugin's message converter: an incoming message as the map the engine side reads.
package messaging;

import cloudmessaging.IncomingMessage;
import java.util.HashMap;

public final class MessageConverter {
    public static HashMap toMap(IncomingMessage message) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("from", message.from);
        map.put("messageId", message.messageId);
        map.put("sentTime", message.sentTime);
        map.put("data", new HashMap<>(message.data));
        return map;
    }
}
