// Stand-in for the media player's playback parameters.
package player;

public final class ViewArgs {
    public final float speed;

    public ViewArgs(float speed) {
        this.speed = speed;
    }
}
