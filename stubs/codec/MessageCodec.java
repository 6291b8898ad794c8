// Stand-in for the engine's reply handler of a host-to-engine call (web view bridge naming).
package codec;

public final class MessageCodec {
    public interface ReplyHandler {
        void onReply(Object reply);
    }
}
