/*
 * A Twin built around a new SessionManagerFactory that gets the same inputs and kind.
 */
package app.core;

public final class SessionManagerTwin extends Twin {
    public SessionManagerTwin(Object a, Object b, int kind) { super(new SessionManagerFactory(a, b, kind)); }
}
