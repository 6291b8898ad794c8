// Stand-in for the media library's playback info: a snapshot of the player's state and play-when-ready.
package r5;

public final class i1_2 {
    public final int playbackState;
    public final boolean playWhenReady;

    public i1_2(int state, boolean playWhenReady) {
        this.playbackState = state;
        this.playWhenReady = playWhenReady;
    }
}
