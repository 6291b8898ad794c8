package app.core;

/** The app graph's name for CachedProvider: lazy, computed once. */
public final class CachedSource {
    private CachedSource() {}

    public static InstanceSource wrap(InstanceSource source) { return new CachedProvider(source); }
}
