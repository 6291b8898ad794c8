// Stand-in for the generated channel code's enum helper: a 1-based encoded value to its 0-based ordinal.
package enums;

public final class IntegerUtils {
    public static int ordinal(int value) {
        return value - 1;
    }
}
