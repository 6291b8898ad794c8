/*
 * Factory over five inputs with kind fixed at -1; nothing is overridden.
 */
package app.core;

public final class NetworkClientFactory extends Factory {
    public NetworkClientFactory(Object a, Object b, Object c, Object d, Object e) { super(-1, a, b, c, d, e); }
}
