package app.core;

/** A module of a service graph, built from its ApiModule. */
public final class CookieModule {
    public final ApiModule source;

    public CookieModule(ApiModule source) { this.source = source; }
}
