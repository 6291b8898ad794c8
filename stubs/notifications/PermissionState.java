// Stand-in for the push plugin's notification-permission request state.
package notifications;

import callbacks.PermissionCallback;

public final class PermissionState {
    public volatile boolean requestInProgress;
    public PermissionCallback callback;

    /** Handles the host activity's answer to request 240. */
    public boolean onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode != 240 || !requestInProgress) return false;
        requestInProgress = false;
        callback.onResult(grantResults.length > 0 && grantResults[0] == 0 ? 1 : 0);
        return true;
    }
}
