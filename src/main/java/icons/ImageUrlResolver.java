// The wallets' logo URLs on the gateway's logo server.
package icons;

public final class ImageUrlResolver {
    public static String resolve(String nick) {
        return BankIconResolver.BASE + "wallets/" + nick + ".png";
    }
}
