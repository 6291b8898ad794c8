// Stand-in for the media library's Log: errors go to the Android log.
package n7;

import android.util.Log;

public final class n_2 {
    public static void d(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
