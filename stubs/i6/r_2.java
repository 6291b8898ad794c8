// Stand-in for the media library's decoder selection: the decoder score and the alternative MIME type of a format.
package i6;

import java.util.regex.Pattern;
import r5.h0_2;

public final class r_2 {

    public interface f_2 {
        int d(Object decoder);
    }

    /** A codec profile string: an optional letter and a number. */
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");

    /** The MIME type a format may also be decoded as: Dolby Vision streams carry HEVC or AVC. */
    public static String b(h0_2 format) {
        return "video/dolby-vision".equals(format.L) ? "video/hevc" : null;
    }
}
