// Stand-in for the support library's data directory helper.
package files;

import android.content.Context;
import java.io.File;

public final class StorageUtils {
    public static File getDataDir(Context context) {
        return context.getDataDir();
    }
}
