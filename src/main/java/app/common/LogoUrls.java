package app.common;

import app.image.ImageUrls;

/** Pay-later provider logos. */
public final class LogoUrls {
    public static String forNick(String nick) {
        return ImageUrls.base() + "paylater/" + nick + ".png";
    }
}
