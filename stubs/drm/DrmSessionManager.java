// Stand-in for the media player's DRM session manager: sessions acquired for a format while it is prepared.
package drm;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import player.Format;

public class DrmSessionManager {
    public int prepareCount;
    public Looper playbackLooper;
    public final Set<SessionReference> preacquiredReferences = new HashSet<>();

    /**
     * Here the looper, dispatcher and playback flag are ignored and no session is opened, unlike
     * the player's manager, which uses them to acquire a DRM session.
     */
    public DrmSession acquireSession(Looper looper, Object dispatcher, Format format, boolean playback) {
        return new DrmSession(format);
    }

    public static final class DrmSession {
        public final Format format;

        public DrmSession(Format format) {
            this.format = format;
        }
    }

    public static final class SessionReference {
        public final DrmSessionManager manager;
        public final Object dispatcher;
        public boolean released;
        public DrmSession session;

        public SessionReference(DrmSessionManager manager, Object dispatcher) {
            this.manager = manager;
            this.dispatcher = dispatcher;
        }
    }
}
