// Stands in for the app-services library's null check.
package checks;

public final class Guard {
    public static Object notNull(Object value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
}
