// Stand-in for the media player's video renderer listener and its dispatcher.
package video;

public interface VideoEventListener {
    void onSizeChanged(VideoSize size);

    final class Dispatcher {
        public final VideoEventListener listener;

        public Dispatcher(VideoEventListener listener) {
            this.listener = listener;
        }
    }
}
