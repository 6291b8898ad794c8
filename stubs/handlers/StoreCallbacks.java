// Stand-in for the transport runtime's old-event reporter: each (count, transport_name) row is recorded as dropped, too old.
package handlers;

import android.database.Cursor;
import metrics.DroppedEvent;
import transport.store.SqliteEventStore;

public final class StoreCallbacks implements SqliteEventStore.Mapper {
    public final int kind;
    public final SqliteEventStore store;

    public StoreCallbacks(int kind, SqliteEventStore store) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            store.recordDropped(cursor.getInt(0), DroppedEvent.Reason.MESSAGE_TOO_OLD, cursor.getString(1));
        }
        return null;
    }
}
