package app.core;

/** The face of AppComponent3 (BaseComponent's second role under the second naming). */
public abstract class RuntimeComponent {
    public abstract RuntimeBundle createRuntime();

    public abstract MainListeners getMainListeners();

    public abstract HostListeners getHostListeners();

    public abstract ConfigRequestListeners getConfigRequestListeners();

    public abstract CombinedListeners getCombinedListeners();
}
