// Stand-in for the gateway's logo CDN: bank logo URLs (nothing is fetched from them).
package icons;

public final class BankIconResolver {
    public static final String BASE = "https://images.gateway.invalid/";

    public static String resolve(String nick, String size) {
        return BASE + "banks/" + size + nick + ".png";
    }
}
