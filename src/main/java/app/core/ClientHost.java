package app.core;

import java.util.Set;

/** The client host (SessionHolder under the second naming): resources b, options a, listener sets per queue. */
public class ClientHost extends SessionHolder {
    public w70 b;
    public on0 a;

    public Set b(ei0 queue) { return listenersFor((EventQueueHandle) queue); }
}
