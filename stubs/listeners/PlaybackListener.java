// Stand-in for the media player's playback listener; a listener overrides the events it wants.
package listeners;

public interface PlaybackListener {
    default void onStarted() {
    }

    default void onStopped() {
    }
}
