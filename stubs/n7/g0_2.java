// Stand-in for the media library's Util: the device's SDK level.
package n7;

public final class g0_2 {
    public static final int a = android.os.Build.VERSION.SDK_INT;
}
