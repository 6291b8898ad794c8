// Stand-in for the push service's incoming message: sender, id, send time and data.
package cloudmessaging;

import java.util.Map;

public final class IncomingMessage {
    public final String from;
    public final String messageId;
    public final long sentTime;
    public final Map<String, String> data;

    public IncomingMessage(String from, String messageId, long sentTime, Map<String, String> data) {
        this.from = from;
        this.messageId = messageId;
        this.sentTime = sentTime;
        this.data = data;
    }
}
