package transport.store;

import android.database.Cursor;

import metrics.StorageStats;

public final class RowIdReader implements SqliteEventStore.Mapper {
  public final long endMs;

  public RowIdReader(long endMs) {
    this.endMs = endMs;
  }

  @Override
  public final Object apply(Object obj) {
    long endMs = this.endMs;
    // Assumes the cursor has at least one row; its first column and the stored endMs become the
    // StorageStats.
    Cursor cursor = (Cursor) obj;
    cursor.moveToNext();
    return new StorageStats(cursor.getLong(0), endMs);
  }
}
