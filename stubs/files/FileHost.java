// Stand-in for the preferences plugin host: reads the app's shared preferences file; attach registers its handler.
package files;

import android.content.Context;
import android.content.SharedPreferences;
import app.webview.bridge.MessageRouter;
import io.flutter.plugin.common.BinaryMessenger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FileHost implements FileMessages.Host {

    /** The one preferences file every preferences host reads and writes. */
    public static final String PREFERENCES = "app_preferences";

    public final SharedPreferences preferences;

    public FileHost(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** getAll: the stored values whose keys start with prefix and, given an allow list, are in it. */
    public Map<String, Object> query(String prefix, List<?> allowList) {
        HashMap<String, Object> out = new HashMap<>();
        for (Map.Entry<String, ?> e : preferences.getAll().entrySet()) {
            if (e.getKey().startsWith(prefix) && (allowList == null || allowList.contains(e.getKey()))) out.put(e.getKey(), e.getValue());
        }
        return out;
    }

    public static FileHost attach(Context context, BinaryMessenger messenger) {
        FileHost host = new FileHost(context);
        new messages.Channel(messenger, "preferences.getAll").setMessageHandler(new MessageRouter(8, host));
        return host;
    }
}
