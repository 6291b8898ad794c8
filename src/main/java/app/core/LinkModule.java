package app.core;

/** A module of a service graph, built from its ApiModule. */
public final class LinkModule {
    public final ApiModule source;

    public LinkModule(ApiModule source) { this.source = source; }
}
