/*
 * Factory of nine inputs; its only constructor always uses kind -1.
 */
package app.core;

public final class AdPresenterFactory extends Factory {
    public AdPresenterFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i) { super(-1, a, b, c, d, e, f, g, h, i); }
}
