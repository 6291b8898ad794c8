// Stand-in for Room's query helper: runs a query with its bound arguments on the database.
package ab;

import a2.u_2;
import a2.w_2;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;

public final class h_2 {
    public static Cursor j(u_2 db, w_2 query) {
        return db.getDatabase().rawQueryWithFactory((database, driver, table, q) -> {
            query.bindTo(q);
            return new SQLiteCursor(driver, table, q);
        }, query.sql, null, null);
    }
}
