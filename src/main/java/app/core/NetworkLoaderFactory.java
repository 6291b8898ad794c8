/*
 * Factory over five inputs with kind fixed at -1; it inherits all behaviour.
 */
package app.core;

public final class NetworkLoaderFactory extends Factory {
    public NetworkLoaderFactory(Object a, Object b, Object c, Object d, Object e) { super(-1, a, b, c, d, e); }
}
