/*
 * Factory of five inputs, built only with kind -1.
 */
package app.core;

public final class AdSourceFactory extends Factory {
    public AdSourceFactory(Object a, Object b, Object c, Object d, Object e) { super(-1, a, b, c, d, e); }
}
