/*
 * A Twin built around a new SessionRouterFactory that gets the same three inputs and kind.
 */
package app.core;

public final class SessionRouterTwin extends Twin {
    public SessionRouterTwin(Object a, Object b, Object c, int kind) { super(new SessionRouterFactory(a, b, c, kind)); }
}
