/*
 * Factory of eleven inputs; its only constructor fixes the kind at -1.
 */
package app.core;

public final class AdRendererLoader extends Factory {
    public AdRendererLoader(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k) { super(-1, a, b, c, d, e, f, g, h, i, j, k); }
}
