package app.core;

/** A message type of the fallback scheduler, with its shared default instance. */
public final class PrimaryDefaults extends LiteMessage {
    private static final PrimaryDefaults DEFAULT = new PrimaryDefaults();

    public static PrimaryDefaults defaultInstance() { return DEFAULT; }
}
