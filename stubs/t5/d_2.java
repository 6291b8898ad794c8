// Stand-in for the media library's audio attributes.
package t5;

public final class d_2 {
    public final int contentType;
    public final int usage;

    public d_2(int contentType, int usage) {
        this.contentType = contentType;
        this.usage = usage;
    }
}
