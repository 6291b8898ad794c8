// Stand-in for the media player's media metadata value.
package media;

public final class MediaInfo {
    public final String title;

    public MediaInfo(String title) {
        this.title = title;
    }
}
