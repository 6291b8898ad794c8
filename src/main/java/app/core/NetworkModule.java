package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** The app's network layer; a plain stand-in that makes no calls. */
public class NetworkModule {
    public RequestExecutor executor;
    public ConnectionMonitor monitor;
    /** Listener sets registered per page cache; none registered is an empty set. */
    public final Map<Object, Set> listeners = new HashMap<>();

    public Set listenersFor(PageCache cache) { return listeners.getOrDefault(cache, Collections.emptySet()); }

    public final ApiModule api;

    public NetworkModule() { this(null); }

    public NetworkModule(ApiModule api) { this.api = api; }

    /** Sends a request; the server stand-in answers every request with an empty JSON object. */
    public ApiResponse send(Object request) { return new ApiResponse(null, new ApiPayload(200, "{}")); }
}
