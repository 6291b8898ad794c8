package app.core;

// Not a provider: EventFactory tells its graphs apart by whether the first input is a ValueProvider or an InstanceSource.
public final class StoreFactory {
    public final Host host;

    public StoreFactory(Host host) { this.host = host; }
}
