package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** The app's network layer; a plain stand-in that makes no calls. */
public class NetworkModule {
    public RequestExecutor executor;
    public ConnectionMonitor monitor;
    /** Listener sets registered per page cache. */
    public final Map<Object, Set> listeners = new HashMap<>();

    public Set listenersFor(PageCache cache) { return listeners.get(cache); }
}
