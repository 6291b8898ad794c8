/*
 * Passes its kind first, then inputs a to d, to the Factory constructor.
 */
package app.core;

public final class RendererStateFactory extends Factory {
    public RendererStateFactory(Object a, Object b, Object c, Object d, int kind) { super(kind, a, b, c, d); }
}
