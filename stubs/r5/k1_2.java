// Stand-in for the media library's Player interface; b_2 is its listener, whose events default to doing nothing.
package r5;

public interface k1_2 {
    interface b_2 {
        /** The playback state changed. */
        default void onPlaybackStateChanged(int state) {
        }

        /** The playback parameters changed. */
        default void onPlaybackParametersChanged(player.ViewArgs parameters) {
        }

        /** The state or play-when-ready changed. */
        default void onPlayerStateChanged(int state, boolean playWhenReady) {
        }

        /** A round of events ended. */
        default void onEvents() {
        }

        /** The audio attributes changed. */
        default void onAudioAttributesChanged(t5.d_2 attributes) {
        }
    }
}
