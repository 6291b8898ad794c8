// Stand-in for the paths plugin host (app/tasks naming).
package pathprovider;

import android.content.Context;

public final class CacheHost implements CacheMessages.CacheApi {
    public final Context context;

    public CacheHost(Context context) {
        this.context = context;
    }
}
