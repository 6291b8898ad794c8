package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** The host side of a session: its config, options and the listener sets it registers per event queue. */
public class SessionHolder {
    public SessionConfig config;
    public SessionOptions options;
    public final Map<Object, Set> listeners = new HashMap<>();

    public Set listenersFor(EventQueueHandle queue) { return listeners.get(queue); }
}
