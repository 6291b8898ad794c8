/*
 * Four-input factory whose constructor fixes the kind at -1.
 */
package app.core;

public final class AppOpenLoaderFactory extends Factory {
    public AppOpenLoaderFactory(Object a, Object b, Object c, Object d) { super(-1, a, b, c, d); }
}
