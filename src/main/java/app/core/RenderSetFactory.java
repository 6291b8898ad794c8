/*
 * Takes seven inputs with kind -1, and its make builds a Renderer from the values, whatever the
 * kind.
 */
package app.core;

public final class RenderSetFactory extends Factory {
    public RenderSetFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        super(-1, a, b, c, d, e, f, g);
    }

    @Override
    protected Object make(Object[] v) { return new Renderer(this, v); }
}
