/*
 * Factory of eight inputs with the kind fixed at -1.
 */
package app.core;

public final class CachedAdLoaderFactory extends Factory {
    public CachedAdLoaderFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) { super(-1, a, b, c, d, e, f, g, h); }
}
