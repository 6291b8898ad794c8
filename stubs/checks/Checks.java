// Stands in for the injection library's null check.
package checks;

public final class Checks {
    public static void notNull(Object value) {
        if (value == null) throw new NullPointerException();
    }
}
