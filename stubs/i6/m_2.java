// Stand-in for the media library's decoder description: its MIME type and the widest picture it decodes.
package i6;

import r5.h0_2;

public final class m_2 {
    public final String b;
    public final int maxWidth;

    public m_2(String mimeType, int maxWidth) {
        this.b = mimeType;
        this.maxWidth = maxWidth;
    }

    /** Whether it decodes the format (the size check; the MIME type is the caller's). */
    public boolean c(h0_2 format, boolean initial) {
        return format.width <= maxWidth;
    }
}
