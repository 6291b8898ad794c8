// Stand-in for the push messaging service: an incoming push intent becomes a message for the messaging plugin; the
// intent's holder is told when the work is done.
package tc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import app.bridge.PigeonDispatcher;
import cloudmessaging.IncomingMessage;
import java.util.HashMap;
import messaging.MessagingPlugin;

public final class j0_2 {

    /** The service's start mode: not restarted once stopped. */
    public static int B = 2;

    public final MessagingPlugin plugin;

    public j0_2(MessagingPlugin plugin) {
        this.plugin = plugin;
    }

    /** Extras "from" and "google.message_id" describe the message; every other string extra is its data. */
    public u9.i_2 b(Intent intent) {
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        HashMap<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            if (extras.get(key) instanceof String && !key.equals("from") && !key.equals("google.message_id")) data.put(key, extras.getString(key));
        }
        plugin.received(new IncomingMessage(extras.getString("from"), extras.getString("google.message_id"), System.currentTimeMillis(), data));
        u9.j_2 done = new u9.j_2();
        done.d(null);
        return done.a;
    }

    /** A push broadcast: held awake until the message is handed on. */
    public void a(Context context, Intent intent) {
        i0_2.b(context, intent);
        b(intent).a(new PigeonDispatcher(0, intent));
    }
}
