// Stand-in for the support library's permission check: PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
package androidx.appcompat.widget;

import measurement.PermissionCode;

public final class u_2 {
    public static int a(PermissionCode code) {
        return code.context.checkSelfPermission(code.permission);
    }
}
