package app.core;

/** SourceFactoryModule.INSTANCE (C) and SessionSources.DEFAULT (D) under the second naming. */
public final class n62 {
    private n62() {}

    public static final je2 C = new Twin(SourceFactoryModule.INSTANCE);
    public static final je2 D = new Twin(SessionSources.DEFAULT);
}
