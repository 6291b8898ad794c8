/*
 * Factory of one input at kind -1 or at a given kind, or of six inputs at kind -1.
 */
package app.core;

public final class CacheFactory extends Factory {
    public CacheFactory(Object a) { super(-1, a); }
    public CacheFactory(Object a, Object b, Object c, Object d, Object e, Object f) { super(-1, a, b, c, d, e, f); }
    public CacheFactory(Object a, int kind) { super(kind, a); }
}
