// Stand-in for the media library's track format: its MIME type and width.
package r5;

public final class h0_2 {
    public final String L;
    public final int width;

    public h0_2(String sampleMimeType, int width) {
        this.L = sampleMimeType;
        this.width = width;
    }
}
