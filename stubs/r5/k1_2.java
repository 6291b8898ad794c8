// Stand-in for the media library's Player interface; b_2 is its listener, whose events default to doing nothing.
package r5;

public interface k1_2 {
    interface b_2 {
        /** The playback state changed. */
        default void I(int state) {
        }

        /** The playback parameters changed. */
        default void Y(player.ViewArgs parameters) {
        }

        /** The state or play-when-ready changed. */
        default void e0(int state, boolean playWhenReady) {
        }

        /** A round of events ended. */
        default void W() {
        }

        /** The audio attributes changed. */
        default void x(t5.d_2 attributes) {
        }
    }
}
