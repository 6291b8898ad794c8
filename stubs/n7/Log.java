// Stand-in for the media library's Log: errors go to the Android log.
package n7;

public final class Log {
    public static void e(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }
}
