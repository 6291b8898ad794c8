// Stand-in for the preferences plugin host (short naming): writes the app's one shared preferences file.
package oe;

import android.content.Context;
import android.content.SharedPreferences;

public class c_2 implements a_2.b_2 {

    public final SharedPreferences A;

    public c_2(Context context) {
        A = context.getSharedPreferences(files.FileHost.PREFERENCES, Context.MODE_PRIVATE);
    }

    /** setString: the commit's outcome. */
    public Object c(String key, String value) {
        return A.edit().putString(key, value).commit();
    }
}
