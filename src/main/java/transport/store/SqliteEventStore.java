package transport.store;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import app.bridge.TaskDispatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.LongSupplier;

import format.PayloadEncoding;
import metrics.DroppedEvent;
import metrics.StorageStats;
import model.Event;
import model.TransportContext;
import scheduling.PriorityMapping;

/**
 * Persistent queue of transport events per (backend, priority, extras) context. Each operation runs
 * one of the mappers of this package inside a transaction.
 */
public final class SqliteEventStore {
  public static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("proto");

  private static final String[] SCHEMA = {
      "CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL,"
          + " next_request_ms INTEGER NOT NULL, extras TEXT)",
      "CREATE UNIQUE INDEX contexts_backend_priority_extras ON transport_contexts(backend_name, priority, extras)",
      "CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL,"
          + " timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload_encoding TEXT, payload BLOB NOT NULL,"
          + " code INTEGER, num_attempts INTEGER NOT NULL, inline BOOLEAN NOT NULL DEFAULT 1,"
          + " FOREIGN KEY (context_id) REFERENCES transport_contexts(_id) ON DELETE CASCADE)",
      "CREATE INDEX events_backend_id ON events(context_id)",
      "CREATE TABLE event_payloads (sequence_num INTEGER NOT NULL, event_id INTEGER NOT NULL, bytes BLOB NOT NULL,"
          + " PRIMARY KEY (sequence_num, event_id), FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE)",
      "CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL,"
          + " value TEXT NOT NULL, FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE)",
      "CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason TEXT NOT NULL,"
          + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))",
      // One row: the start of the current metrics window, read by RowIdReader.
      "CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER PRIMARY KEY)"};

  public interface Mapper {
    Object apply(Object input);
  }

  /** One (name, value) pair of an event's metadata. */
  public static final class Metadata {
    public final String name;
    public final String value;

    public Metadata(String name, String value) {
      this.name = name;
      this.value = value;
    }
  }

  public static final class Config {
    public final long maxStorageSizeBytes;
    public final int maxBlobBytesPerRow;
    public final int loadBatchSize;
    public final long eventCleanUpAgeMs;

    public Config(long maxStorageSizeBytes, int maxBlobBytesPerRow, int loadBatchSize, long eventCleanUpAgeMs) {
      this.maxStorageSizeBytes = maxStorageSizeBytes;
      this.maxBlobBytesPerRow = maxBlobBytesPerRow;
      this.loadBatchSize = loadBatchSize;
      this.eventCleanUpAgeMs = eventCleanUpAgeMs;
    }

    public long getMaxStorageSizeBytes() {
      return maxStorageSizeBytes;
    }

    public int getMaxBlobBytesPerRow() {
      return maxBlobBytesPerRow;
    }
  }

  public final Config config;
  public final LongSupplier clock;
  private final SQLiteOpenHelper helper;

  /** dbName null keeps the store in memory; clock gives the wall time in ms. */
  public SqliteEventStore(Context context, String dbName, Config config, LongSupplier clock) {
    this.config = config;
    this.clock = clock;
    this.helper = new SQLiteOpenHelper(context, dbName, null, 1) {
      @Override
      public void onConfigure(SQLiteDatabase db) {
        // Deleting an event must delete its payload chunks and metadata rows.
        db.setForeignKeyConstraintsEnabled(true);
      }

      @Override
      public void onCreate(SQLiteDatabase db) {
        for (String sql : SCHEMA) {
          db.execSQL(sql);
        }
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[]{clock.getAsLong()});
      }

      @Override
      public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      }
    };
  }

  public SQLiteDatabase getDatabase() {
    return helper.getWritableDatabase();
  }

  private Object inTransaction(Mapper mapper) {
    SQLiteDatabase db = getDatabase();
    db.beginTransaction();
    try {
      Object result = mapper.apply(db);
      db.setTransactionSuccessful();
      return result;
    } finally {
      db.endTransaction();
    }
  }

  public static Object withCursor(Cursor cursor, Mapper mapper) {
    try {
      return mapper.apply(cursor);
    } finally {
      cursor.close();
    }
  }

  /** The _id of the context's row, or null when it has none. Extras match in the form EventInserter stores. */
  public static Long findContextId(SQLiteDatabase db, TransportContext ctx) {
    byte[] extras = ctx.getExtras();
    String priority = String.valueOf(PriorityMapping.toInt(ctx.getPriority()));
    String where = "backend_name = ? and priority = ? and extras " + (extras == null ? "is null" : "= ?");
    String[] args = extras == null ? new String[]{ctx.getBackendName(), priority}
        : new String[]{ctx.getBackendName(), priority, Base64.encodeToString(extras, Base64.DEFAULT)};
    return (Long) withCursor(db.query("transport_contexts", new String[]{"_id"}, where, args, null, null, null),
        new DeviceTypeProvider(0));
  }

  /** Stores the event; null when storage is full (then one CACHE_FULL drop is counted). */
  public PersistedEvent persist(TransportContext ctx, Event event) {
    long id = (Long) inTransaction(new EventInserter(this, event, ctx));
    return id < 1 ? null : new PersistedEvent(id, ctx, event);
  }

  /** Up to loadBatchSize events of the context, payloads reassembled and metadata attached. */
  public List<PersistedEvent> loadBatch(TransportContext ctx) {
    return (List<PersistedEvent>) inTransaction(obj -> {
      SQLiteDatabase db = (SQLiteDatabase) obj;
      ArrayList<PersistedEvent> events = new ArrayList<>();
      Long contextId = findContextId(db, ctx);
      if (contextId == null) {
        return events;
      }
      // The column order is the one EventLoader reads.
      withCursor(db.rawQuery("SELECT _id, transport_name, timestamp_ms, uptime_ms, payload_encoding, payload, code, inline"
          + " FROM events WHERE context_id = ? LIMIT ?", new String[]{contextId.toString(), String.valueOf(config.loadBatchSize)}),
          new EventLoader(this, events, ctx));
      // TaskDispatcher groups the metadata rows by event id.
      String[] ids = new String[events.size()];
      for (int i = 0; i < ids.length; i++) {
        ids[i] = String.valueOf(events.get(i).id);
      }
      Map<Long, Set<Metadata>> metadata = new HashMap<>();
      withCursor(db.query("event_metadata", new String[]{"event_id", "name", "value"},
          "event_id IN (" + String.join(",", Collections.nCopies(ids.length, "?")) + ")", ids, null, null, null),
          new TaskDispatcher(0, metadata));
      for (PersistedEvent e : events) {
        for (Metadata m : metadata.getOrDefault(e.id, Collections.emptySet())) {
          e.event.getMetadata().put(m.name, m.value);
        }
      }
      return events;
    });
  }

  /** Counts one more attempt for each event; events that reach 16 attempts are dropped (MAX_RETRIES_REACHED). */
  public void recordFailure(Iterable<PersistedEvent> events) {
    inTransaction(obj -> {
      SQLiteDatabase db = (SQLiteDatabase) obj;
      // StatementRunner runs its SQL without arguments, so the ids reach it through a temporary table.
      db.execSQL("CREATE TEMP TABLE IF NOT EXISTS failed_events (_id INTEGER)");
      db.delete("failed_events", null, null);
      for (PersistedEvent e : events) {
        db.execSQL("INSERT INTO failed_events VALUES (?)", new Object[]{e.id});
      }
      return new StatementRunner(this, "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in (SELECT _id FROM failed_events)",
          "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name").apply(db);
    });
  }

  /** Deletes events older than eventCleanUpAgeMs, counted as MESSAGE_TOO_OLD drops; returns how many. */
  public int cleanUp() {
    return (Integer) inTransaction(new OldEventDeleter(this, clock.getAsLong() - config.eventCleanUpAgeMs));
  }

  /** The metrics window: from the stored start to now. */
  public StorageStats getStorageStats() {
    return (StorageStats) withCursor(getDatabase().rawQuery(
        "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", null), new RowIdReader(clock.getAsLong()));
  }

  public void recordDropped(long count, DroppedEvent.Reason reason, String transportName) {
    SQLiteDatabase db = getDatabase();
    db.execSQL("INSERT OR IGNORE INTO log_event_dropped VALUES (?, ?, 0)", new Object[]{transportName, reason.name()});
    db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
        + " WHERE log_source = ? AND reason = ?", new Object[]{count, transportName, reason.name()});
  }
}
