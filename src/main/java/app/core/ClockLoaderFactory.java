/*
 * Five-input factory whose constructor always uses kind -1.
 */
package app.core;

public final class ClockLoaderFactory extends Factory {
    public ClockLoaderFactory(Object a, Object b, Object c, Object d, Object e) { super(-1, a, b, c, d, e); }
}
