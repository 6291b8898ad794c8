// Stand-in for the support library's connectivity helper: true when the active network is connected.
package androidx.appcompat.widget;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class n_2 {
    public static boolean b(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
