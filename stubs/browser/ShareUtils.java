// Stand-in for the browser-tabs helper: the package of an installed browser that also offers the tabs service, or null.
package browser;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import java.util.ArrayList;
import java.util.List;

public final class ShareUtils {

    public static String resolvePackage(Context context, List<String> preferred, boolean ignoreDefault) {
        PackageManager pm = context.getPackageManager();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
        ArrayList<String> candidates = new ArrayList<>();
        ResolveInfo def = ignoreDefault ? null : pm.resolveActivity(view, 0);
        if (def != null && def.activityInfo != null) candidates.add(def.activityInfo.packageName);
        for (ResolveInfo info : pm.queryIntentActivities(view, 0)) candidates.add(info.activityInfo.packageName);
        // Preferred packages come before the default browser, then every browser; CustomTabsClient
        // tries the default first, then only the given packages.
        candidates.addAll(0, preferred);
        for (String pkg : candidates) {
            Intent service = new Intent("android.support.customtabs.action.CustomTabsService").setPackage(pkg);
            if (pm.resolveService(service, 0) != null) return pkg;
        }
        return null;
    }
}
