package app.core;

/** What a service graph runs against; environment() is computed on first use. */
public final class Environment {
    public final Endpoint endpoint;
    public final Settings settings;
    public final Gateway gateway;
    public final LazyValue environment;

    public Environment(Endpoint endpoint, Settings settings, Gateway gateway, LazyValue environment) {
        this.endpoint = endpoint;
        this.settings = settings;
        this.gateway = gateway;
        this.environment = environment;
    }
}
