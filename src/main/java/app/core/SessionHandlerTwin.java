/*
 * A Twin built around a new SessionHandlerFactory that holds the given ClientHost.
 */
package app.core;

public final class SessionHandlerTwin extends Twin {
    public SessionHandlerTwin(ClientHost host) { super(new SessionHandlerFactory(host)); }
}
