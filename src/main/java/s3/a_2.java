// The gateway SDK's logger singleton.
package s3;

import android.util.Log;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 c() { return INSTANCE; }

    public void b(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
}
