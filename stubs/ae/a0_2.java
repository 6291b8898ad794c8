// Stands in for the language runtime's string helper.
package ae;

public final class a0_2 {
    public static String e(String a, String b) { return a + b; }
}
