package app.core;

/**
 * The base inputs AppComponent is built from: its providers (the *EntriesProvider ones yield
 * Collections) and config. Filled in by the app.
 */
public class BaseComponent {
    public ComponentConfig config;
    public InstanceSource contextProvider, alertsProvider, errorReporterProvider, userAgentProvider, trackerProvider,
        workQueueProvider, windowStateProvider, resolverSeedProvider, environmentProvider, syncStoreProvider,
        syncPolicyProvider, syncHooksProvider, mediaCacheProvider, networkConfigProvider, downloadConfigProvider;
    public InstanceSource decoderEntryProvider, extraDecoderEntryProvider, configEntryProvider, extraConfigEntryProvider,
        readerEntryProvider, extraReaderEntryProvider, cacheEntryProvider, cacheKeyEntryProvider, cachePolicyEntryProvider,
        cacheHookEntryProvider;
    public InstanceSource routeEntriesProvider, extraRouteEntriesProvider, viewEntriesProvider, decoderEntriesProvider,
        extraDecoderEntriesProvider, configEntriesProvider, extraConfigEntriesProvider, readerEntriesProvider,
        extraReaderEntriesProvider, layoutEntriesProvider, pageListEntriesProvider, cacheEntriesProvider,
        cacheKeyEntriesProvider, cachePolicyEntriesProvider, cacheHookEntriesProvider, tokenStoreEntriesProvider,
        sessionEntriesProvider, syncDataEntriesProvider, previewEntriesProvider, searchEntriesProvider;

    // Its second role: the face of a component graph that assembles a runtime (AppComponent2). A plain
    // set of base inputs has none, so these refuse.
    public ComponentRuntime createRuntime() { throw new UnsupportedOperationException(); }

    public StateStoreHandle getStateStore() { throw new UnsupportedOperationException(); }

    public ResultHandle getResultSource() { throw new UnsupportedOperationException(); }
}
