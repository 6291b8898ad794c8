package app.core;

/** Work run with an open SQLiteDatabase. */
public interface DatabaseAction {
    Object deleteBufferedPings(Object db);
}
