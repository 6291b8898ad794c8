// Stand-in for Room's insertion adapter: compiles the entity's INSERT (b), binds it (d) and runs it.
package a2;

import android.database.sqlite.SQLiteStatement;

public abstract class d_2 {
    public final u_2 database;

    public d_2(u_2 database) {
        this.database = database;
    }

    public abstract void d(f2.f_2 statement, Object entity);

    public abstract String b();

    /** The new row id, or -1 when the insert was ignored. */
    public final long insert(Object entity) {
        database.b();
        SQLiteStatement statement = database.getDatabase().compileStatement(b());
        try {
            d(new f2.f_2() {
                @Override public void bindNull(int index) { statement.bindNull(index); }

                @Override public void bindString(int index, String value) { statement.bindString(index, value); }
            }, entity);
            return statement.executeInsert();
        } finally {
            statement.close();
        }
    }
}
