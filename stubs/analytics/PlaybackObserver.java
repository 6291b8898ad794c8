// Stand-in for a player listener notified of a playback event.
package analytics;

public interface PlaybackObserver {
    void onEvent();
}
