/*
 * Holds the ConnectionState given at construction in a public final field.
 */
package app.core;

public final class RequestCoordinator {
    public final ConnectionState connection;

    public RequestCoordinator(ConnectionState connection) { this.connection = connection; }
}
