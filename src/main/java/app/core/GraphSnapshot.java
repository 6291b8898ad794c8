/*
 * Holds eleven final references to a graph's reader, page list and store, config, caches, state,
 * alerts, stores, metrics and offline settings. Each is set once by the constructor and read
 * directly through public fields. There are no checks, so a null argument is stored as given.
 */
package app.core;

public final class GraphSnapshot {
    public final Reader reader;
    public final PageList pageList;
    public final PageStore pageStore;
    public final ConfigStore config;
    public final TokenCache tokenCache;
    public final StateStore state;
    public final Alerts alerts;
    public final SessionStore sessionStore;
    public final TokenStore tokenStore;
    public final Metrics metrics;
    public final OfflineSettings settings;

    /**
     * The arguments follow the order in which the fields are declared, one argument per field.
     */
    public GraphSnapshot(Reader reader, PageList pageList, PageStore pageStore, ConfigStore config, TokenCache tokenCache,
            StateStore state, Alerts alerts, SessionStore sessionStore, TokenStore tokenStore, Metrics metrics,
            OfflineSettings settings) {
        this.reader = reader;
        this.pageList = pageList;
        this.pageStore = pageStore;
        this.config = config;
        this.tokenCache = tokenCache;
        this.state = state;
        this.alerts = alerts;
        this.sessionStore = sessionStore;
        this.tokenStore = tokenStore;
        this.metrics = metrics;
        this.settings = settings;
    }
}
