// Stand-in for the media player's video size.
package video;

public final class VideoSize {
}
