package app.image;

/** Logo URLs on the image server, whose base a setting (cf.image.base) gives. */
public final class ImageUrls {
    public static String base() {
        return System.getProperty("cf.image.base", "http://localhost/");
    }

    public static String bankLogo(String nick, String size) {
        return base() + "banks/" + size + nick + ".png";
    }
}
