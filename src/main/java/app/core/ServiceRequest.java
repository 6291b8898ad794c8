package app.core;

/** The request sent to the bound service once connected. */
public final class ServiceRequest {
    public final Object payload;

    public ServiceRequest(Object payload) { this.payload = payload; }
}
