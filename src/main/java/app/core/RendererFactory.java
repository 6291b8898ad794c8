/*
 * Passes kind -1 and inputs a to g to Factory, and keeps Factory's make.
 */
package app.core;

public final class RendererFactory extends Factory {
    public RendererFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g) { super(-1, a, b, c, d, e, f, g); }
}
