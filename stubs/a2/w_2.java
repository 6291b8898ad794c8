// Stand-in for Room's query with bind arguments (1-based; unbound arguments are NULL).
package a2;

import android.database.sqlite.SQLiteProgram;

public final class w_2 implements f2.f_2 {
    public final String sql;
    private final String[] args;

    private w_2(int argCount, String sql) {
        this.sql = sql;
        this.args = new String[argCount + 1];
    }

    public static w_2 acquire(int argCount, String sql) {
        return new w_2(argCount, sql);
    }

    @Override
    public void bindNull(int index) {
        args[index] = null;
    }

    @Override
    public void bindString(int index, String value) {
        args[index] = value;
    }

    /** Releases the query: its arguments are cleared. */
    public void release() {
        java.util.Arrays.fill(args, null);
    }

    public void bindTo(SQLiteProgram program) {
        for (int i = 1; i < args.length; i++) {
            if (args[i] == null) program.bindNull(i); else program.bindString(i, args[i]);
        }
    }
}
