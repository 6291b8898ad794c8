// Stand-in for the push service's wakeful intent holder: a partial wake lock is held for each intent in work.
package tc;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import java.util.HashMap;

public final class WakefulIntentHolder {

    private static final HashMap<Integer, PowerManager.WakeLock> held = new HashMap<>();
    private static int lastId;

    /** Holds a wake lock while the intent is worked on. */
    public static synchronized void hold(Context context, Intent intent) {
        PowerManager.WakeLock lock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "push:wakeful");
        intent.putExtra("push.wakelockid", ++lastId);
        held.put(lastId, lock);
        lock.acquire(60_000);
    }

    /** The intent's work is done: its wake lock is released. */
    public static synchronized void release(Intent intent) {
        PowerManager.WakeLock lock = held.remove(intent.getIntExtra("push.wakelockid", 0));
        if (lock != null && lock.isHeld()) lock.release();
    }
}
