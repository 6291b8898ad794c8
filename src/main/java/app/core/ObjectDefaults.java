package app.core;

/** A message type of the fallback scheduler, with its shared default instance. */
public final class ObjectDefaults extends LiteMessage {
    private static final ObjectDefaults DEFAULT = new ObjectDefaults();

    public static ObjectDefaults defaultInstance() { return DEFAULT; }
}
