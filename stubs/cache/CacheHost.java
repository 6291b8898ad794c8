// Stand-in for the paths plugin host (web view bridge naming).
package cache;

import android.content.Context;

public final class CacheHost implements CacheMessages.Host {
    public final Context context;

    public CacheHost(Context context) {
        this.context = context;
    }
}
