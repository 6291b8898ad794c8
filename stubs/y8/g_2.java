// Stands in for the platform-version helper: whether PackageManager.isInstantApp() exists (API 26+).
package y8;

import android.os.Build;

public final class g_2 {
    public static boolean a() { return Build.VERSION.SDK_INT >= 26; }
}
