// Stand-in for the media library's playback exception.
package r5;

public class PlaybackException extends Exception {
    public PlaybackException(String message) {
        super(message);
    }
}
