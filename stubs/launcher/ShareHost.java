// Stand-in for the URL launcher plugin host (app/tasks naming).
package launcher;

import android.content.Context;

public final class ShareHost implements ShareMessages.ShareApi {
    public final Context context;

    public ShareHost(Context context) {
        this.context = context;
    }
}
