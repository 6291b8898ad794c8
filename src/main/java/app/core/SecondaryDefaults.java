package app.core;

/** A message type of the fallback scheduler, with its shared default instance. */
public final class SecondaryDefaults extends LiteMessage {
    private static final SecondaryDefaults DEFAULT = new SecondaryDefaults();

    public static SecondaryDefaults defaultInstance() { return DEFAULT; }
}
