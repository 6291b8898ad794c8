// Stand-in for the preferences plugin host (gateway bridge naming): the same host and file as oe.c_2 under its other
// names; attach registers the app's preference writers on their channels.
package preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import app.bridge.ChannelDispatcher;
import app.bridge.PigeonDispatcher;
import app.bridge.PigeonHandler;
import app.bridge.TaskDispatcher;
import com.cashfree.pg.core.api.ui.ChannelCallback;
import com.cashfree.pg.core.hidden.ChannelHandler;
import channel.MessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public final class FileHost extends oe.c_2 implements FileMessages.Api {

    /** Turns a string list into the text stored after the list prefix. */
    public static final class ListEncoder {
        public String encode(List<?> values) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(new ArrayList<>(values));
            }
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        }
    }

    public final SharedPreferences preferences = A;
    public final ListEncoder listEncoder = new ListEncoder();

    public FileHost(Context context) {
        super(context);
    }

    /** Stored as the list prefix plus the encoded list, as every list writer of the app stores it. */
    public Object setStringList(String key, List values) throws IOException {
        return preferences.edit().putString(key, files.FileHost.LIST_PREFIX + listEncoder.encode(values)).commit();
    }

    public static FileHost attach(Context context, BinaryMessenger messenger) {
        FileHost host = new FileHost(context);
        new MessageChannel(messenger, "preferences.setDouble").setMessageHandler(new ChannelHandler(5, host));
        new MessageChannel(messenger, "preferences.setStringList").setMessageHandler(new ChannelCallback(8, host));
        new be.b_2(messenger, "preferences.setBool").setMessageHandler(new PigeonDispatcher(7, host));
        new be.b_2(messenger, "preferences.setInt").setMessageHandler(new ChannelDispatcher(6, host));
        new be.b_2(messenger, "preferences.remove").setMessageHandler(new PigeonHandler(5, host));
        new be.b_2(messenger, "preferences.setString").setMessageHandler(new TaskDispatcher(6, host));
        return host;
    }
}
