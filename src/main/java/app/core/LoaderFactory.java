/*
 * Factory over six inputs with kind fixed at -1; nothing is overridden.
 */
package app.core;

public final class LoaderFactory extends Factory {
    public LoaderFactory(Object a, Object b, Object c, Object d, Object e, Object f) { super(-1, a, b, c, d, e, f); }
}
