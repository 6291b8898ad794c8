package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Pings buffered while offline, per query id, until they are sent (event_state 0 = not sent yet). */
public final class OfflinePingStore extends SQLiteOpenHelper implements PingCallbackTarget {
    public OfflinePingStore(Context context, String name) { super(context, name, null, 1); }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE offline_buffered_pings (id INTEGER PRIMARY KEY AUTOINCREMENT, gws_query_id TEXT, event_state INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
}
