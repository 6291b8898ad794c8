package app.core;

/** AppComponent3's second name for its listener group: the same ten handles in the same order. */
public final class ListenerRecord extends ListenerGroup {
    public ListenerRecord(MainListeners a, SharedStateListeners b, HostListeners c, NotifierListeners d, MixedListeners e, ModuleStream f, NotifierStateListeners g, DependencyListeners h, TrackerListeners i, WatcherListeners j) { super(a, b, c, d, e, f, g, h, i, j); }
}
