// Stand-in for the gateway's logo CDN: pay-later provider logo URLs.
package assets;

import icons.BankIconResolver;

public final class PayLaterIconResolver {
    public static String resolve(String nick) {
        return BankIconResolver.BASE + "paylater/" + nick + ".png";
    }
}
