// Stand-in for the compiler's string-concatenation helper.
package text;

public final class Strings {
    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
