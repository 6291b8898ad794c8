// The pay-later providers' logo URLs on the gateway's logo server.
package assets;

import icons.BankIconResolver;

public final class PayLaterIconResolver {
    public static String resolve(String nick) {
        return BankIconResolver.BASE + "paylater/" + nick + ".png";
    }
}
