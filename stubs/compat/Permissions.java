// Stand-in for the support library's runtime permission request (push plugin naming).
package compat;

import android.app.Activity;

public final class Permissions {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
