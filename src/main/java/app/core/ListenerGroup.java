package app.core;

/** The ten listener handles of AppComponent3, in its order. */
public class ListenerGroup {
    public final Object[] parts;

    public ListenerGroup(MainListeners a, SharedStateListeners b, HostListeners c, NotifierListeners d, MixedListeners e, ModuleStream f, NotifierStateListeners g, DependencyListeners h, TrackerListeners i, WatcherListeners j) {
        this.parts = new Object[] {a, b, c, d, e, f, g, h, i, j};
    }
}
