// The gateway SDK's image write: an image and its save time (s) into the store's IMAGES table.
package imagestore;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class SaveImageTask implements Runnable {
    public final ImageStore store;
    public final String url;
    public final byte[] image;
    public final long time;

    public SaveImageTask(ImageStore store, String url, byte[] image, long time) {
        this.store = store;
        this.url = url;
        this.image = image;
        this.time = time;
    }

    @Override
    public void run() {
        ContentValues row = new ContentValues();
        row.put("url", url);
        row.put("image", image);
        row.put("accessed_timestamp", time);
        store.database.helper.getWritableDatabase().insertWithOnConflict("IMAGES", null, row, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
