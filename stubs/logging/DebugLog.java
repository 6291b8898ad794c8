// Stand-in for the second gateway SDK's debug logger.
package logging;

public final class DebugLog {
    public static void debug(String message) {
        android.util.Log.d("DebugLog", message);
    }
}
