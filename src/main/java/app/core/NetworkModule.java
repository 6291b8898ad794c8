package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** The app's network layer. */
public class NetworkModule {
    public RequestExecutor executor;
    public ConnectionMonitor monitor;
    /** Listener sets registered per page cache; none registered is an empty set. */
    public final Map<Object, Set> listeners = new HashMap<>();

    public Set listenersFor(PageCache cache) { return listeners.getOrDefault(cache, Collections.emptySet()); }

    public final ApiModule api;

    public NetworkModule(ApiModule api) { this.api = api; }

    /** Sends a request to the ad server. */
    public ApiResponse send(Object request) { return AdServer.answer(request); }
}
