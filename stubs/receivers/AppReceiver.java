// Stand-in for a broadcast receiver of the app services library: remembers the intents it received.
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class AppReceiver extends BroadcastReceiver {
    public final ArrayList<Intent> received = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        received.add(intent);
    }
}
