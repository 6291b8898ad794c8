// Stand-in for the support library's activity permission request.
package activitycompat;

import android.app.Activity;

import compat.ActivityHelper;

public final class ActivityPermissions {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityHelper.requestPermissions(activity, permissions, requestCode);
    }
}
