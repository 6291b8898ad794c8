/*
 * Twin wrapping a TokenFactory made from two inputs and a kind, or from a host and an event queue.
 */
package app.core;

public final class TokenTwin extends Twin {
    public TokenTwin(Object a, Object b, int kind) { super(new TokenFactory(a, b, kind)); }
    public TokenTwin(ClientHost host, Object eventQueue) { super(new TokenFactory(host, eventQueue)); }
}
