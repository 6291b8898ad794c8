// The banks' logo URLs on the gateway's logo server.
package icons;

public final class BankIconResolver {
    public static final String BASE = "https://images.gateway.invalid/";

    public static String resolve(String nick, String size) {
        return BASE + "banks/" + size + nick + ".png";
    }
}
