// Stand-in for the media library's DRM session: its state.
package session;

public final class SessionInfo {
    public int state;
}
