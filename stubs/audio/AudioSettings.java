// Stand-in for the media player's audio attributes value and its Bundle keys.
package audio;

import core.Restorable;

public final class AudioSettings implements Restorable {
    /**
     * Keys are field names; the media player's AudioAttributes keys its Bundle by field index
     * instead.
     */
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String KEY_FLAGS = "flags";
    public static final String KEY_USAGE = "usage";
    public static final String KEY_CAPTURE_POLICY = "capturePolicy";
    public static final String KEY_SPATIALIZATION = "spatialization";

    public final int contentType;
    public final int flags;
    public final int usage;
    public final int capturePolicy;
    public final int spatialization;

    public AudioSettings(int contentType, int flags, int usage, int capturePolicy, int spatialization) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.capturePolicy = capturePolicy;
        this.spatialization = spatialization;
    }
}
