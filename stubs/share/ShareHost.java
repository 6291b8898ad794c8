// Stand-in for the URL launcher plugin host (web view bridge naming).
package share;

import android.app.Activity;
import android.os.Bundle;
import java.util.Map;

public final class ShareHost implements ShareMessages.Host {
    public final Activity activity;

    public ShareHost(Activity activity) {
        this.activity = activity;
    }

    public static Bundle toBundle(Map<String, String> headers) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> e : headers.entrySet()) bundle.putString(e.getKey(), e.getValue());
        return bundle;
    }
}
