// The gateway SDK's debug log.
package d0;

import android.util.Log;

public final class SdkDebugLog {
    public static void debug(String msg) { Log.d("gateway", msg); }
}
