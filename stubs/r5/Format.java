// Stand-in for the media library's track format: its MIME type and width.
package r5;

public final class Format {
    public final String sampleMimeType;
    public final int width;

    public Format(String sampleMimeType, int width) {
        this.sampleMimeType = sampleMimeType;
        this.width = width;
    }
}
