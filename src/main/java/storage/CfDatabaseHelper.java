package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The gateway's analytics database. _id is a session or order id, not a key: one id holds many rows,
 * read back in timestamp order.
 */
public final class CfDatabaseHelper extends SQLiteOpenHelper {

    public CfDatabaseHelper(Context context) {
        super(context, "cf_analytics.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE USER_EVENT (_id TEXT, name TEXT, network_type TEXT, free_ram TEXT, extra_params TEXT, timestamp INTEGER)");
        db.execSQL("CREATE TABLE USER_EXCEPTION (_id TEXT, exception_level TEXT, exception_culprit TEXT, timestamp INTEGER, exception_values TEXT)");
        db.execSQL("CREATE TABLE PAYMENT_EVENT (_id TEXT, name TEXT, timestamp INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
