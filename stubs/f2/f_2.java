// Stand-in for Room's statement to bind: H binds SQL NULL, j binds a string (1-based index).
package f2;

public interface f_2 {
    void H(int index);

    void j(int index, String value);
}
