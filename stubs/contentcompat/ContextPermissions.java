// Stand-in for the support library's context permission check.
package contentcompat;

import android.content.Context;
import android.os.Process;

public final class ContextPermissions {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
