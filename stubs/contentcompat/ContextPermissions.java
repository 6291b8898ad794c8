// Stand-in for the support library's context permission check.
package contentcompat;

import android.content.Context;

import content.ContextHelper;

public final class ContextPermissions {
    public static int checkSelfPermission(Context context, String permission) {
        return ContextHelper.checkSelfPermission(context, permission);
    }
}
