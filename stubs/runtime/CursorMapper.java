// Stand-in for the transport runtime's payload-chunk reader: concatenates the blob in column 0 of every row, in order.
package runtime;

import android.database.Cursor;
import java.io.ByteArrayOutputStream;
import transport.store.SqliteEventStore;

public final class CursorMapper implements SqliteEventStore.Mapper {
    public CursorMapper(int kind) {
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (cursor.moveToNext()) {
            byte[] chunk = cursor.getBlob(0);
            out.write(chunk, 0, chunk.length);
        }
        return out.toByteArray();
    }
}
