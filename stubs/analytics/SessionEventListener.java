// Stand-in for the media library's DRM session event listener.
package analytics;

import session.SessionInfo;

public interface SessionEventListener {
    void onLoaded();

    void onRestored();

    void onRemoved();

    void onAcquired(SessionInfo session);

    void onAcquiredWithState();
}
