// Stand-in for the media library's DRM session.
package session;

public final class SessionInfo {
}
