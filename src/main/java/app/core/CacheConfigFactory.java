/*
 * Two-input factory whose constructor always uses kind -1.
 */
package app.core;

public final class CacheConfigFactory extends Factory {
    public CacheConfigFactory(Object a, Object b) { super(-1, a, b); }
}
