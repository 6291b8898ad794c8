// Stand-in for the media library's decoder selection: the decoder score and the alternative MIME type of a format.
package i6;

import r5.Format;

public final class CodecUtil {

    public interface ScoreProvider {
        int getScore(Object decoder);
    }

    /** The MIME type a format may also be decoded as: Dolby Vision streams carry HEVC or AVC. */
    public static String getAlternativeMimeType(Format format) {
        return "video/dolby-vision".equals(format.sampleMimeType) ? "video/hevc" : null;
    }
}
