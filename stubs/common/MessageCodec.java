// Stand-in for the media player's listener-set event: an object handed each listener in turn.
package common;

public final class MessageCodec {
    public interface ReplyHandler {
        void invoke(Object listener);
    }
}
