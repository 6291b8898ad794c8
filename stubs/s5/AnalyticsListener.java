// Stand-in for the media library's analytics listener; its events default to doing nothing.
package s5;

public interface AnalyticsListener {
    /** The player was released. */
    default void onPlayerReleased() {
    }

    /** A seek started. */
    default void onSeekStarted() {
    }
}
