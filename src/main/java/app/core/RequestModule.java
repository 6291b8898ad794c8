package app.core;

/** A module of a service graph, built from its HostModule. */
public final class RequestModule {
    public final HostModule source;

    public RequestModule(HostModule source) { this.source = source; }
}
