// The gateway SDK's string check: true for null or empty.
package validation;

public final class InputValidator {
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
