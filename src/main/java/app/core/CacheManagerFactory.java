/*
 * Factory of two inputs, created with kind -1.
 */
package app.core;

public final class CacheManagerFactory extends Factory {
    public CacheManagerFactory(Object a, Object b) { super(-1, a, b); }
}
