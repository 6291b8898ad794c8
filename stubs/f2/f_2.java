// Stand-in for Room's statement to bind: bindNull binds SQL NULL, bindString binds a string (1-based index).
package f2;

public interface f_2 {
    void bindNull(int index);

    void bindString(int index, String value);
}
