// Stand-in for the media player's utilities: the device's API level.
package mediautil;

public final class Util {
    public static int SDK_INT = android.os.Build.VERSION.SDK_INT;
}
