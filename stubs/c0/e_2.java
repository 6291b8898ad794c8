// Stands in for the DI library's null-check helper (short-named build): NullChecks under its short name.
package c0;
public final class e_2 {
    private e_2() {}
    public static void y(Object value) { checks.NullChecks.checkNotNull(value); }
}
