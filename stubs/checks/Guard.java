// Stands in for the app-services library's null check.
package checks;

public final class Guard {
    public static void notNull(Object value) {
        Checks.notNull(value);
    }
}
