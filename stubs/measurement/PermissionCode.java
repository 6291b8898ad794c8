// Stand-in for the push plugin's permission reference: the permission and the context it is checked in.
package measurement;

import android.content.Context;

public final class PermissionCode {

    public static final PermissionCode NOTIFICATIONS = new PermissionCode("android.permission.POST_NOTIFICATIONS");

    public final String permission;
    /** Set by the push plugin when it attaches. */
    public Context context;

    PermissionCode(String permission) {
        this.permission = permission;
    }
}
