package app.core;

/**
 * Module contributions a component graph is built from; filled in by the app. *Entry providers yield
 * one set element, *Set providers a Collection.
 */
public class ModuleComponent {
    public AppConfig appConfig;
    public HandlerSource handlerSource;
    public Poller poller;
    /** contextProvider yields the Context, streamProvider a StreamHandle, environmentProvider a RequestEnvironment,
     *  versionProvider a String, trackerListenerProvider a TrackerListener. */
    public InstanceProvider contextProvider, deviceProvider, middlewareProvider, runtimeProvider, processorProvider,
        scriptProvider, streamProvider, environmentProvider, versionProvider, trackerListenerProvider;
    public InstanceProvider primaryStateStoreEntry, secondaryStateStoreEntry, menuEntry, primaryViewModelEntry,
        secondaryViewModelEntry, primaryRulesEntry, secondaryRulesEntry, tertiaryRulesEntry, quaternaryRulesEntry;
    public InstanceProvider primarySettingsSet, secondarySettingsSet, responseParserSet, primaryStateStoreSet,
        secondaryStateStoreSet, primaryMenuSet, secondaryMenuSet, primaryViewModelSet, secondaryViewModelSet, themeSet,
        dataLoaderSet, primaryRulesSet, secondaryRulesSet, tertiaryRulesSet, quaternaryRulesSet, wizardSet, conditionSet,
        collectorSet, sessionRouterSet, telemetrySet;
    // ServiceGraph's inputs. *Listeners/*Observers/*Handlers/*Hooks yield one set element, except eventListeners; it and
    // the other sets yield a Collection.
    public ValueSource adConfig, requestOptions, uploadSettings, experimentSettings, queueOptions, jobSettings, dataOptions,
        reportSettings, reportExtras, hostSettings, jsonOptions, renderSource, renderOptions;
    public ValueSource eventListeners, eventFilters, adListeners, adFilters, adExtras, listListeners, listObservers, listFilters,
        listExtras, trackExtras, interceptorListeners, interceptorObservers, interceptorFilters, interceptorExtras, bannerExtras,
        stateExtras, sinkExtras, formExtras, taskExtras, rendererExtras, mapperListeners, mapperObservers, mapperHandlers,
        mapperHooks, mapperFilters, mapperValidators, mapperExtras, mapperDefaults, reportListeners, reportFilters;
    public ReportOptions reportOptions;
    public EndpointModule endpointModule;
}
