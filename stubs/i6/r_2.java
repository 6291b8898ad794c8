// Stand-in for the media library's decoder selection: decoders ordered by how well they suit a format.
package i6;

import app.bridge.TaskDispatcher;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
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

    /** The decoders that suit the format first, in their given order otherwise. */
    public static List<m_2> c(List<m_2> decoders, h0_2 format) {
        f_2 score = new TaskDispatcher(0, format);
        ArrayList<m_2> sorted = new ArrayList<>(decoders);
        sorted.sort(Comparator.comparingInt(d -> -score.d(d)));
        return sorted;
    }
}
