// Stand-in for the gateway's logo CDN: wallet logo URLs.
package icons;

public final class ImageUrlResolver {
    public static String resolve(String nick) {
        return BankIconResolver.BASE + "wallets/" + nick + ".png";
    }
}
