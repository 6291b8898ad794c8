// Stand-in for the app services' user-agent component: a reader gives one platform fact as a string.
package versioning;

import android.content.Context;

public final class VersionComponent {
    public interface Reader {
        String targetSdkVersion(Context context);
    }
}
