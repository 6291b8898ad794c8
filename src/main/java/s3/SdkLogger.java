// The gateway SDK's logger singleton.
package s3;

import android.util.Log;

public final class SdkLogger {
    private static final SdkLogger INSTANCE = new SdkLogger();

    public static SdkLogger getInstance() { return INSTANCE; }

    /**
     * String.valueOf turns a null msg into the text "null", so Log.e always receives a non-null
     * message.
     */
    public void error(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
}
