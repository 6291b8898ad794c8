/*
 * Two-input factory fixed at kind -1 by its constructor.
 */
package app.core;

public final class CachedRequestFactory extends Factory {
    public CachedRequestFactory(Object a, Object b) { super(-1, a, b); }
}
