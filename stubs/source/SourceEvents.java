// Stand-in for the media player's media-source event dispatcher: a handler is applied to each listener.
package source;

public final class SourceEvents {
    public interface Handler {
        void accept(Object listener);
    }
}
