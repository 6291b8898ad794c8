// Stands in for the language runtime's intrinsics (parameter null checks).
package gf;

public final class i_2 {
    public static void e(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
}
