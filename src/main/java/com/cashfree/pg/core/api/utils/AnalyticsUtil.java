package com.cashfree.pg.core.api.utils;

import android.content.Context;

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

    /** Opened by the SDK entry for each payment; events before the first payment are not kept. */
    public static synchronized void open(Context context, String session) {
        database = new EventDatabase(new CfDatabaseHelper(context.getApplicationContext()), EXECUTOR);
        sessionId = session;
    }

    public static synchronized void addEvent(UserEvents event, Map<String, String> properties) {
        if (database != null) {
            database.executor.execute(new DispatchTask(database, 0, new UserEventRecord(sessionId, event.name(), null, null,
                    new JSONObject(properties).toString(), System.currentTimeMillis())));
        }
    }
}
