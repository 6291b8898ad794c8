package app.core;

/** Work run with an open SQLiteDatabase, inside the store's transaction. */
public interface DatabaseAction {
    Object deleteBufferedPings(Object db);
}
