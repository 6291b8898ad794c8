// The image cache's database on the device: table IMAGES(url, image, accessed_timestamp).
package imagecache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * url is the primary key, so an insert with CONFLICT_REPLACE overwrites an older row for the same
 * URL.
 */
public final class ImageDatabase {
    public final SQLiteOpenHelper helper;

    public ImageDatabase(Context context) {
        // SQLiteOpenHelper opens the file only when a database is first requested, and onCreate
        // runs then only if the file does not exist yet.
        helper = new SQLiteOpenHelper(context, "cf_images.db", null, 1) {
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IMAGES (url TEXT PRIMARY KEY, image BLOB, accessed_timestamp INTEGER)");
            }

            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }
}
