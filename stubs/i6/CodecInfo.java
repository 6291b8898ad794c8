// Stand-in for the media library's decoder description: its MIME type and the widest picture it decodes.
package i6;

import r5.Format;

public final class CodecInfo {
    public final String mimeType;
    public final int maxWidth;

    public CodecInfo(String mimeType, int maxWidth) {
        this.mimeType = mimeType;
        this.maxWidth = maxWidth;
    }

    /** Whether it decodes the format (the size check; the MIME type is the caller's). */
    public boolean isFormatSupported(Format format, boolean initial) {
        return format.width <= maxWidth;
    }
}
