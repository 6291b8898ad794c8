/*
 * Twin wrapping a new WsClientFactory, so its get() returns that factory's product.
 */
package app.core;

public final class WsClientTwin extends Twin {
    public WsClientTwin(Object a, Object b) { super(new WsClientFactory(a, b)); }
}
