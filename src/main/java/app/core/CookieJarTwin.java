/*
 * Passes a new CookieJarFactory to Twin; the host form builds the factory whose get() asks the
 * host for the event queue's listeners.
 */
package app.core;

public final class CookieJarTwin extends Twin {
    public CookieJarTwin(Object a, Object b, int kind) { super(new CookieJarFactory(a, b, kind)); }
    public CookieJarTwin(ClientHost host, Object eventQueue) { super(new CookieJarFactory(host, eventQueue)); }
}
