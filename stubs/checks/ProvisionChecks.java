// Stands in for the injection library's provision check: a provided value must not be null.
package checks;

public final class ProvisionChecks {
    public static void verify(Object value) {
        if (value == null) throw new NullPointerException("Cannot return null from a non-@Nullable provision method");
    }
}
