// Stand-in for the push messaging service: the push broadcast (declared in the manifest) becomes a message for the
// messaging plugin; the intent's holder is told when the engine side has it.
package tc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import app.bridge.PigeonDispatcher;
import cloudmessaging.IncomingMessage;
import java.util.HashMap;
import messaging.MessagingPlugin;

public final class j0_2 extends BroadcastReceiver {

    /** Extras "from" and "google.message_id" describe the message; every other string extra is its data. */
    public u9.Task handleIntent(Intent intent) {
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        HashMap<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            if (extras.get(key) instanceof String && !key.equals("from") && !key.equals("google.message_id")) data.put(key, extras.getString(key));
        }
        MessagingPlugin.attached.received(new IncomingMessage(extras.getString("from"),
                extras.getString("google.message_id"), System.currentTimeMillis(), data));
        u9.TaskCompletionSource done = new u9.TaskCompletionSource();
        // The plugin hands the message on through the main looper: done after it, in turn.
        new Handler(Looper.getMainLooper()).post(() -> done.trySetResult(null));
        return done.task;
    }

    /** A push broadcast: held awake until the service, reached through its in-app connection, has handed it on. */
    public void dispatch(Context context, Intent intent) {
        WakefulIntentHolder.hold(context, intent);
        new InAppServiceConnection(this).send(intent).addCompletionListener(new PigeonDispatcher(0, intent));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        dispatch(context, intent);
    }
}
