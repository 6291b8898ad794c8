// Stands in for the DI library's null-check helper.
package checks;

public final class NullChecks {
    private NullChecks() {}

    public static void checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
    }
}
