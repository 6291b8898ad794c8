// Stand-in for the preferences plugin host: reads the app's shared preferences file; attach registers its handler.
package files;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import app.webview.bridge.MessageRouter;
import io.flutter.plugin.common.BinaryMessenger;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FileHost implements FileMessages.Host {

    /** The one preferences file every preferences host reads and writes. */
    public static final String PREFERENCES = "app_preferences";
    /** What the double and string-list writers put before the value. */
    private static final String DOUBLE_PREFIX = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu";
    public static final String LIST_PREFIX = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu";

    public final SharedPreferences preferences;

    public FileHost(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** getAll: the stored values whose keys start with prefix and, given an allow list, are in it; doubles and string
     *  lists lose the prefix their writers put on. */
    public Map<String, Object> query(String prefix, List<?> allowList) throws IOException, ClassNotFoundException {
        HashMap<String, Object> out = new HashMap<>();
        for (Map.Entry<String, ?> e : preferences.getAll().entrySet()) {
            if (e.getKey().startsWith(prefix) && (allowList == null || allowList.contains(e.getKey()))) out.put(e.getKey(), decode(e.getValue()));
        }
        return out;
    }

    private static Object decode(Object value) throws IOException, ClassNotFoundException {
        if (!(value instanceof String)) return value;
        String text = (String) value;
        if (text.startsWith(DOUBLE_PREFIX)) return Double.valueOf(text.substring(DOUBLE_PREFIX.length()));
        if (!text.startsWith(LIST_PREFIX)) return text;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text.substring(LIST_PREFIX.length()), Base64.NO_WRAP)))) {
            return in.readObject();
        }
    }

    public static FileHost attach(Context context, BinaryMessenger messenger) {
        FileHost host = new FileHost(context);
        new messages.Channel(messenger, "preferences.getAll").setMessageHandler(new MessageRouter(8, host));
        return host;
    }
}
