package app.core;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.UnaryOperator;

public final class Sanitizers {
    private Sanitizers() {}

    /** URL-encodes a text (UTF-8); shared by the URL builder and the auth store. */
    public static final Sanitizer DEFAULT = () -> (UnaryOperator<String>) s -> URLEncoder.encode(s, StandardCharsets.UTF_8);
}
