/*
 * Factory over two inputs, with its kind fixed at -1 for the base.
 */
package app.core;

public final class WsClientFactory extends Factory {
    public WsClientFactory(Object a, Object b) { super(-1, a, b); }
}
