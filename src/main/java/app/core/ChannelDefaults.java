package app.core;

/** Default channel settings of the config provider. */
public final class ChannelDefaults {
    public static final ChannelDefaults DEFAULT = new ChannelDefaults();
}
