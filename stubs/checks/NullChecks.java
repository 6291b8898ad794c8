// Stands in for the DI library's null-check helper: Checks.notNull under the name AppComponent2 calls.
package checks;

public final class NullChecks {
    private NullChecks() {}
    public static void checkNotNull(Object value) { Checks.notNull(value); }
}
