/*
 * Passes its kind first, then inputs a to d, to the Factory constructor.
 */
package app.core;

public final class RtbRendererFactory extends Factory {
    public RtbRendererFactory(Object a, Object b, Object c, Object d, int kind) { super(kind, a, b, c, d); }
}
