package app.checkout.images;

import app.image.ImageUrls;

/** Wallet logos. */
public final class ImageUrlResolver {
    public static String resolve(String nick) {
        return ImageUrls.base() + "wallets/" + nick + ".png";
    }
}
