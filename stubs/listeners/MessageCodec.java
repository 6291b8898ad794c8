// Stand-in for the media library's listener set: a handler gets each event for one listener.
package listeners;

public final class MessageCodec {
    public interface ReplyHandler {
        void b(Object listener);
    }
}
