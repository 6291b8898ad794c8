/*
 * Passes its kind first, then inputs a to c, to the Factory constructor.
 */
package app.core;

public final class RenderChainFactory extends Factory {
    public RenderChainFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); }
}
