package app.core;

public final class ae2 {
    private ae2() {}

    /** ScopedProviders.cache under the second naming: lazy, computed once. */
    public static je2 c(je2 source) { return new Twin(ScopedProviders.cache(source)); }
}
