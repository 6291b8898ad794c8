package com.cashfree.pg.core.api.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.tasks.DispatchTask;
import app.tasks.EventDatabase;

import com.cashfree.pg.core.hidden.analytics.UserEvents;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import storage.CfDatabaseHelper;
import storage.UserEventRecord;

/** Records checkout events with their properties in the gateway's analytics database, under the payment session. */
public final class AnalyticsUtil {
    static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    public static EventDatabase database;
    public static String sessionId;
    static Context context;

    /** Opened by the SDK entry for each payment (the one it replaces is closed once its writes ran); events before the
     *  first payment are not kept. */
    public static synchronized void open(Context context, String session) {
        if (database != null) EXECUTOR.execute(database.helper::close);
        AnalyticsUtil.context = context.getApplicationContext();
        database = new EventDatabase(new CfDatabaseHelper(AnalyticsUtil.context), EXECUTOR);
        sessionId = session;
    }

    /** Each event is stored with the device's connectivity type and its available memory in MB. */
    public static synchronized void addEvent(UserEvents event, Map<String, String> properties) {
        if (database != null) {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            String networkType = network == null || !network.isConnected() ? "none"
                    : network.getType() == ConnectivityManager.TYPE_WIFI ? "wifi"
                    : network.getType() == ConnectivityManager.TYPE_MOBILE ? "mobile" : "other";
            ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
            ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
            database.executor.execute(new DispatchTask(database, 0, new UserEventRecord(sessionId, event.name(), networkType,
                    String.valueOf(memory.availMem >> 20), new JSONObject(properties).toString(), System.currentTimeMillis())));
        }
    }
}
