// Stands in for the DI library's null-check helper (short-named build).
package c0;

public final class e_2 {
    private e_2() {}

    public static void y(Object value) {
        if (value == null) throw new NullPointerException();
    }
}
