/*
 * Builds, in one constructor, the whole per-ad object graph from an app-level AppComponent and
 * per-call arguments such as the session context, ping service, locale data, lifecycle, ad
 * context, request info and optional error-handler and poll objects. Factories are wired into one
 * another and are mostly wrapped with CachedProvider.of before being stored in public final
 * fields. Because later steps read fields assigned by earlier ones, the statement order is the
 * dependency order: a field must be set before any factory that takes it is built. Grouped inputs
 * are collected through map and set builders and passed on as single providers. The overridden
 * accessors return finished pieces by calling get() on stored providers and casting the result,
 * and createSession hands this component to each new session component.
 */
package app.core;

import checks.ProvisionChecks;
import clock.ClockSources;
import config.SettingFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import options.SessionOptions;
import session.SessionContext;
import session.SessionSources;
import tasks.BidderTaskFactory;
import tasks.LifecycleTask;

/**
 * Every field is final and set exactly once, either by an initializer or by the constructor. The
 * overrides at the bottom read these fields; they never reassign them.
 */
public final class AdComponent extends BaseAdComponent {
    /**
     * Set by its initializer, which runs before the constructor body, so it already refers to this
     * object when selfInstance wraps it. Objects that receive it during construction see a
     * component whose later fields stay null until the constructor returns.
     */
    public final AdComponent self = this;
    /**
     * Same object as the cfg argument. createSession passes it to each new session, and the signal
     * set reads two providers from it through this field rather than through cfg.
     */
    public final AppComponent appConfig;
    /**
     * Kept only for getSessionInfo, which reads sessionInfo from it when called rather than
     * copying it here.
     */
    public final AdContext contextHolder;
    /**
     * Read by getLifecycleInfo and passed to most of the lifecycle listener factories near the end
     * of the constructor, each with its own leading integer.
     */
    public final AdLifecycle lifecycle;
    /**
     * Built from ctx first, because roughly two dozen later factories take it as an input.
     */
    public final ScopeHolder scopeHolder;
    /**
     * Built from cfg.consentProvider. getSignalBundle casts its get() result to SignalBundle, and
     * the same wrapper instance also goes to the renderer factory, the signal bundles, the load
     * strategy, the network adapter and the cached ad loader.
     */
    public final ValueProvider signalsProvider;
    public final ValueProvider signalsScope;
    public final ValueProvider rendererProvider;
    public final RendererFactory rendererFactory;
    /**
     * Built directly, without a CachedProvider wrapper, from cfg.contextSource. The signals
     * collector and the ad renderer loader both take this single instance.
     */
    public final TaskScheduler scheduler;
    public final ValueProvider signalsFactoryProvider;
    public final ValueProvider signalsCollector;
    public final ValueProvider signalsSource;
    public final ValueProvider rendererSource;
    public final ValueProvider adLoaderProvider;
    public final ValueProvider bidderProvider;
    public final ValueProvider sessionProvider;
    public final ValueProvider sessionFactory;
    public final ValueProvider adRequestProvider;
    public final ValueProvider timeoutProvider;
    public final ValueProvider clockSourceProvider;
    /**
     * Combines a ClockFactory over cfg.contextSource with cfg.clockProvider. The timed-signal
     * chain and the clock loader both use this same holder.
     */
    public final ClockHolder clockHolder;
    public final ValueProvider timedSignalsProvider;
    public final ValueProvider requestProvider;
    public final ValueProvider webViewProvider;
    public final ValueProvider contentUrlSettingProvider;
    public final ValueProvider privacyConsentProvider;
    /**
     * Shared by the topics-observation setting handler and by topicsSignals, so both work on one
     * observer instance.
     */
    public final TopicsObserver topicsObserver;
    /**
     * Holds the consent map with two entries and the setting map with nine entries. The banner
     * loader receives it.
     */
    public final ApiRegistry apiRegistry;
    public final ValueProvider adsProvider;
    public final ValueProvider adSourceProvider;
    public final ValueProvider eventSourceProvider;
    /**
     * Built from the ping argument and eventSourceProvider, then added as a single provider to the
     * ad listener set.
     */
    public final EventBus eventBus;
    public final ValueProvider fullscreenProvider;
    public final ValueProvider bidderCoreProvider;
    public final ValueProvider bidderConfigProvider;
    public final ValueProvider bidderProviderFactory;
    public final ValueProvider bidderListenerProvider;
    public final EventListenerFactory rendererConfig;
    public final SettingFactory rendererKeys;
    public final ValueProvider renderChainProvider;
    public final RenderChain renderChain;
    /**
     * Wraps webViewProvider. It feeds the ad event factory, the message click listener and the ad
     * renderer loader.
     */
    public final MessageChannel messageChannel;
    public final ValueProvider adEventProvider;
    public final ValueProvider eventProvider;
    public final ClickHandlerFactory clickHandler;
    public final ValueProvider viewabilityProvider;
    public final ValueProvider impressionProvider;
    /**
     * Built over impressionProvider and then passed to both sessionTracker and the ad presenter
     * factory.
     */
    public final ImpressionTracker impressionTracker;
    public final SessionTracker sessionTracker;
    public final MeasurementFactory measurementProvider;
    public final VerificationFactory verificationProvider;
    public final ValueProvider adQueueProvider;
    public final ValueProvider appStateProvider;
    public final ValueProvider rendererStateProvider;
    public final ValueProvider rendererStateListener;
    public final ValueProvider rendererStateListeners;
    /**
     * Collects the request, messaging, scheduling, event, time, signal-bundle and renderer-state
     * inputs. Both the clock loader and the banner loader depend on it.
     */
    public final AdRendererLoader adRendererLoader;
    public final ValueProvider clockSignalProvider;
    public final ValueProvider clockSignalListener;
    /**
     * Wraps the ad listener set. getAdListener casts its get() result to AdListener, and the
     * app-open ad factory receives the same wrapper.
     */
    public final ValueProvider adLoaderHolder;
    public final ValueProvider defaultSettingsProvider;
    public final ValueProvider adPresenterProvider;
    public final ValueProvider loadStrategyProvider;
    public final ValueProvider firstPartyRendererProvider;
    public final ValueProvider appOpenRendererMapProvider;
    public final ValueProvider fullscreenListenerProvider;
    public final ValueProvider appOpenListenersProvider;
    public final ValueProvider fullscreenEventProvider;
    public final ValueProvider networkStateProvider;
    public final ValueProvider networkListenerProvider;
    public final ValueProvider bidderEventProvider;
    public final ValueProvider webViewEventProvider;
    /**
     * Last provider built by the main wiring; getBannerLoader casts its get() result to
     * BannerLoader.
     */
    public final ValueProvider bannerProvider;
    public final LoadListenerFactory localeLoadListener;
    public final LifecycleTask lifecycleLoadListener;
    public final SessionListenerFactory sessionLoadListener;
    public final ClickListenerFactory localeClickListener;
    public final StateListenerFactory lifecycleClickListener;
    public final ContextListener contextClickListener;
    public final SessionEventFactory sessionClickListener;
    public final ValueProvider fullscreenClickListener;
    public final ImpressionListenerFactory localeImpressionListener;
    public final SettingListenerFactory lifecycleImpressionListener;
    public final OpenListenerFactory lifecycleOpenListener;
    public final SessionImpressionFactory sessionImpressionListener;
    public final ValueProvider fullscreenImpressionListener;
    public final TimeoutListenerFactory timeoutListener;
    public final CloseListenerFactory lifecycleCloseListener;
    public final LeaveListenerFactory lifecycleLeaveListener;
    public final RewardListenerFactory lifecycleRewardListener;
    public final ValueProvider sessionRewardListener;
    public final ValueProvider rendererStateRewardListener;
    public final ValueProvider fullscreenRewardListener;
    public final ValueProvider bidderRewardListener;
    public final RewardEventFactory localeRewardListener;
    public final GestureFactory lifecycleVideoListener;
    public final AppEventListenerFactory lifecycleAppEventListener;
    public final ValueProvider clockSignalAppEventListener;
    public final ValueProvider adMetadataListeners;
    public final MetadataListenerFactory lifecycleMetadataListener;
    /**
     * Created with no arguments; the only listener here that takes neither the lifecycle, the
     * locale, the session context nor another provider.
     */
    public final DefaultListener defaultListener;
    public final PauseListenerFactory lifecyclePauseListener;
    public final ValueProvider pauseListeners;
    public final BrowserSettingFactory lifecycleResumeListener;
    public final FailureListenerFactory lifecycleFailureListener;

    /**
     * Only signalError and pollInfo are wrapped with InstanceProvider.ofNullable, so they are the
     * arguments this wiring accepts as possibly null; every other argument is passed straight to
     * the factories that use it.
     */
    public AdComponent(AppComponent cfg, SessionContext sCtx, PingService ping, LocaleSettings localePl, LocaleInfo locale, AdLifecycle lifecycle, AdContext ctx, AdRequestInfo req, SignalErrorHandler signalError, PollInfo pollInfo) {
        this.appConfig = cfg;
        this.contextHolder = ctx;
        this.lifecycle = lifecycle;
        // Must come first: the renderer provider, the ads provider, measurement, viewability and
        // many signal factories all take this holder.
        this.scopeHolder = new ScopeHolder(ctx);
        // The trailing integers given to factories here and below are passed through as written;
        // this class does not interpret them.
        this.signalsProvider = CachedProvider.of(new ConsentConfigFactory(cfg.consentProvider, 5));
        this.signalsScope = CachedProvider.of(new MeasurementSettingFactory(this.scopeHolder, 4));
        // One filter instance shared by the renderer provider, the renderer factory, the one-entry
        // filter set, the app-state, filtered and scoped signal factories, so all of them see the
        // same filter.
        RequestFilter requestFilter = RequestFilters.DEFAULT;
        this.rendererProvider = CachedProvider.of(new RendererProviderFactory(cfg.rendererConfigProvider, cfg.appSettings, this.scopeHolder, this.signalsScope, requestFilter));
        // A single static executor reused by every factory below that takes one; nothing in this
        // class creates another executor.
        ExecutorSource executor = LocaleInfo.EXECUTOR;
        this.rendererFactory = new RendererFactory(cfg.rendererInstance, cfg.contextSource, cfg.deviceInfo, this.scopeHolder, requestFilter, this.signalsProvider, this.rendererProvider);
        this.scheduler = new TaskScheduler(cfg.contextSource);
        this.signalsFactoryProvider = CachedProvider.of(SignalsFactories.DEFAULT);
        // Needs scheduler and signalsFactoryProvider, which are assigned just above. The
        // fullscreen provider and the first-party ad factory take this collector later.
        this.signalsCollector = CachedProvider.of(new SignalsCollectorFactory(cfg.contextSource, this.scheduler, cfg.deviceInfo, SettingsDefaults.SIGNALS_CONFIG, this.signalsFactoryProvider, 1));
        this.signalsSource = CachedProvider.of(SessionSources.SIGNALS);
        this.rendererSource = CachedProvider.of(RendererSources.DEFAULT);
        // Sized for exactly the two signal types put into it next; the resulting map and the
        // collector are combined by SignalMapFactory.
        MapProviderBuilder signalTypes = new MapProviderBuilder(2);
        signalTypes.put(SignalType.SIGNALS, this.signalsSource);
        signalTypes.put(SignalType.RENDERER, this.rendererSource);
        MapProvider signalTypeMap = signalTypes.build();
        SignalMapFactory signalMapFactory = new SignalMapFactory(this.signalsCollector, signalTypeMap);
        // Wraps the signal map factory. It is later used as one of the two collection entries of
        // the request signal set, not as a single source.
        this.adLoaderProvider = CachedProvider.of(new ClickHandlerFactory(executor, signalMapFactory, 0));
        // Two fixed static sources go into the single-provider list. The collection list is empty,
        // so the bidder set holds only these two.
        List bidderSources = new ArrayList<>(2);
        List bidderSourceCollections = Collections.emptyList();
        bidderSources.add(SignalSources.DEFAULT_SOURCE);
        bidderSources.add(LocaleInfo.SIGNAL_SOURCE);
        SetProvider bidderSourceSet = new SetProvider(bidderSources, bidderSourceCollections);
        this.bidderProvider = CachedProvider.of(new BidderFactory(this.rendererProvider, bidderSourceSet, cfg.adConfigProvider));
        // Same pattern with one session source and no collections; the resulting set feeds
        // SessionBuilderFactory.
        List sessionSources = new ArrayList<>(1);
        List sessionSourceCollections = Collections.emptyList();
        sessionSources.add(SessionSources.SESSION);
        SetProvider sessionSourceSet = new SetProvider(sessionSources, sessionSourceCollections);
        // Built over signalsFactoryProvider. The session builder and the bidder task factory both
        // take this one wrapper.
        this.sessionProvider = CachedProvider.of(new TestModeFactory(this.signalsFactoryProvider, 2));
        this.sessionFactory = CachedProvider.of(new SessionBuilderFactory(sessionSourceSet, this.sessionProvider, 3));
        // Combines the bidder provider and the session builder provider, so both must already
        // exist; it then becomes one single entry of the request signal set.
        this.adRequestProvider = CachedProvider.of(new AdRequestFactory(this.bidderProvider, executor, this.sessionFactory, 0));
        this.timeoutProvider = CachedProvider.of(new TimeoutFactory(cfg.timeoutConfigProvider, cfg.rendererInstance, 0));
        // Kept as a local because it is only added as a collection entry of the request signal
        // set.
        TimeoutSignalFactory timeoutSignals = new TimeoutSignalFactory(locale, this.timeoutProvider, executor, 1);
        this.clockSourceProvider = CachedProvider.of(ClockSources.DEFAULT);
        ClockFactory clockFactory = new ClockFactory(cfg.contextSource);
        this.clockHolder = new ClockHolder(clockFactory, cfg.clockProvider);
        // Adapts the clock holder to cfg.timeSource. The timed-signal factory over it is then
        // wrapped as the second single entry of the request signal set.
        ClockAdapter clockAdapter = new ClockAdapter(this.clockHolder, cfg.timeSource);
        TimedSignalFactory timedSignals = new TimedSignalFactory(this.clockSourceProvider, clockAdapter);
        this.timedSignalsProvider = CachedProvider.of(new SignalListenerFactory(timedSignals, executor, 3));
        // The adds alternate between two lists: adRequestProvider and timedSignalsProvider go into
        // the single list; adLoaderProvider and timeoutSignals go into the collection list. Each
        // list ends up with two entries.
        List requestSignals = new ArrayList<>(2);
        List requestSignalCollections = new ArrayList<>(2);
        requestSignalCollections.add(this.adLoaderProvider);
        requestSignals.add(this.adRequestProvider);
        requestSignalCollections.add(timeoutSignals);
        requestSignals.add(this.timedSignalsProvider);
        SetProvider requestSignalSet = new SetProvider(requestSignals, requestSignalCollections);
        SignalAggregator signalAggregator = new SignalAggregator(requestSignalSet);
        // Shared by about ten later consumers, among them the event factory, the ad renderer
        // loader, the RTB, third-party and app-open factories, the cached request and cached ad
        // loaders and the banner loader.
        this.requestProvider = CachedProvider.of(new RequestFactory(executor, cfg.requestConfigProvider, signalAggregator, 3));

        // Consent-related API handlers, keyed by the method name they serve.
        MeasurementSettingFactory npaSetting = new MeasurementSettingFactory(cfg.measurementConsent, 0);
        // Together with the measurement setting created above, it makes up the entire consent map,
        // which is sized for exactly two entries.
        InspectorDataFactory inspectorServerData = new InspectorDataFactory(cfg.inspectorProvider, 1);
        MapProviderBuilder consentApiBuilder = new MapProviderBuilder(2);
        consentApiBuilder.put("setAppMeasurementNPA", npaSetting);
        consentApiBuilder.put("setInspectorServerData", inspectorServerData);
        MapProvider consentApis = consentApiBuilder.build();
        // Built from ctx and cfg.contextSource before the setting handlers, because cookieSetting
        // needs it. More than ten later factories also take this wrapper.
        this.webViewProvider = CachedProvider.of(new WebViewFactory(ctx, cfg.contextSource, 2));
        CookieFactory cookieSetting = new CookieFactory(this.webViewProvider, 0);
        BrowserSettingFactory renderInBrowserSetting = new BrowserSettingFactory(0, cfg.browserSettingProvider);
        // Stored as a field and also put into the setting map, so the map entry and the field are
        // the same provider object.
        this.contentUrlSettingProvider = CachedProvider.of(new SettingFactory(1, cfg.timeSource));
        SettingListenerFactory contentVerticalSetting = new SettingListenerFactory(0, cfg.timeSource);
        ConsentConfigFactory consentConfigSetting = new ConsentConfigFactory(cfg.contextSource, 0);
        GestureFactory inspectorGesture = new GestureFactory(0, cfg.inspectorProvider);
        TestModeFactory testModeSetting = new TestModeFactory(cfg.inspectorProvider, 0);
        // The only field wrapped with SingleCheckProvider.of instead of CachedProvider.of; it is
        // registered in the setting map.
        this.privacyConsentProvider = SingleCheckProvider.of(SignalSources.PRIVACY_CONSENT);
        this.topicsObserver = new TopicsObserver(cfg.contextSource);
        TopicsFactory topicsObservation = new TopicsFactory(0, this.topicsObserver);

        // Setting API handlers, keyed by the method name they serve.
        MapProviderBuilder settingApiBuilder = new MapProviderBuilder(9);
        // The map is sized for nine entries, and exactly nine handlers are put into it.
        settingApiBuilder.put("setCookie", cookieSetting);
        settingApiBuilder.put("setRenderInBrowser", renderInBrowserSetting);
        settingApiBuilder.put("contentUrlOptedOutSetting", this.contentUrlSettingProvider);
        settingApiBuilder.put("contentVerticalOptedOutSetting", contentVerticalSetting);
        settingApiBuilder.put("setAppMeasurementConsentConfig", consentConfigSetting);
        settingApiBuilder.put("setInspectorGesture", inspectorGesture);
        settingApiBuilder.put("setTestMode", testModeSetting);
        settingApiBuilder.put("setPrivacyPreservingApiConsent", this.privacyConsentProvider);
        settingApiBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsObservation);
        MapProvider settingApis = settingApiBuilder.build();
        // Groups the two maps; the banner loader is the only consumer inside this class.
        this.apiRegistry = new ApiRegistry(consentApis, settingApis);

        // Bundles four app-level providers so the ad source factory gets them as one argument.
        AdSourceConfig adSourceConfig = new AdSourceConfig(cfg.adSourceProvider, cfg.adCacheProvider, cfg.adStoreProvider, cfg.adSettingsProvider);
        this.adsProvider = CachedProvider.of(new AdsFactory(ctx, this.signalsScope, 2));
        // The only consumer of the req argument; the ad presenter, the app-open factories and the
        // recursive renderer all take this provider.
        this.adSourceProvider = CachedProvider.of(new AdSourceFactory(req, cfg.adConfigProvider, adSourceConfig, this.adsProvider, cfg.adMetricsProvider));
        this.eventSourceProvider = CachedProvider.of(new EventSourceFactory(cfg.contextSource, cfg.appSettings, 5));
        this.eventBus = new EventBus(ping, this.eventSourceProvider, 1);
        // Reused for both the fullscreen provider and signalErrorSignals, so both see the same
        // possibly-empty instance.
        InstanceProvider signalErrors = InstanceProvider.ofNullable(signalError);
        this.fullscreenProvider = CachedProvider.of(new FullscreenFactory(this.signalsCollector, signalErrors, 2));
        // A VerificationFactory over the fullscreen provider and executor; it is added as a single
        // entry of the ad listener set.
        this.bidderCoreProvider = CachedProvider.of(new VerificationFactory(this.fullscreenProvider, executor, 2));
        this.bidderConfigProvider = CachedProvider.of(new BidderConfigFactory(this.rendererProvider, cfg.rendererConfigProvider, 4));
        // Shared by the bidder listener, the bidder event provider and the bidder reward listener.
        this.bidderProviderFactory = CachedProvider.of(new BidderTaskFactory(this.sessionProvider, cfg.adSettingsProvider, cfg.appSettings, 1));
        this.bidderListenerProvider = CachedProvider.of(new LoadListenerFactory(this.bidderConfigProvider, executor, this.bidderProviderFactory, 2));
        // This and rendererKeys are later added to the ad listener set as collection entries, not
        // single entries.
        this.rendererConfig = new EventListenerFactory(locale, this.timeoutProvider);
        this.rendererKeys = new SettingFactory(5, lifecycle);
        this.renderChainProvider = CachedProvider.of(new RenderChainFactory(cfg.inspectorProvider, this.scopeHolder, this.signalsScope, 3));
        // The listener chain uses this instance directly, while the renderChainProvider wrapper
        // also goes to the listener registry's clock listener.
        this.renderChain = new RenderChain(this.renderChainProvider, executor, 3);
        this.messageChannel = new MessageChannel(this.webViewProvider);
        this.adEventProvider = CachedProvider.of(new AdEventFactory(this.webViewProvider, this.messageChannel, 2));
        this.eventProvider = CachedProvider.of(new EventFactory(this.requestProvider, this.webViewProvider, 2));
        TopicsFactory executorTopics = new TopicsFactory(2, executor);
        // Built over a TopicsFactory on the executor and cfg.requestConfigProvider. It later
        // becomes the only collection entry in the signal set.
        this.clickHandler = new ClickHandlerFactory(executorTopics, cfg.requestConfigProvider, 1);
        this.viewabilityProvider = CachedProvider.of(new ViewabilityFactory(cfg.adConfigProvider, cfg.appSettings, this.scopeHolder, 1));
        // Depends on the viewability provider just above. The impression provider in turn feeds
        // the impression tracker, the session tracker and several session listener factories.
        this.impressionProvider = CachedProvider.of(new SignalListenerFactory(cfg.adConfigProvider, this.viewabilityProvider, 0));
        this.impressionTracker = new ImpressionTracker(this.impressionProvider);
        this.sessionTracker = new SessionTracker(cfg.contextSource, this.impressionTracker, cfg.sessionConfigProvider, this.impressionProvider, this.eventSourceProvider, this.scopeHolder, this.rendererProvider, cfg.sessionMetricsProvider);
        // Reads cfg through AppComponent static accessors. Fields on cfg and these accessors are
        // both used in this constructor, and each reads from the same cfg object.
        this.measurementProvider = new MeasurementFactory(cfg.measurementConfigProvider, this.scopeHolder, AppComponent.contextSourceOf(cfg), AppComponent.storageProviderOf(cfg), 1);
        this.verificationProvider = new VerificationFactory(AppComponent.preferencesProviderOf(cfg), this.scopeHolder, 3);
        // A set with one single entry and no collections, sized to match. filteredRequests and
        // filterCookies both take it.
        SetProviderBuilder filterSetBuilder = SetProvider.builder(1, 0);
        filterSetBuilder.addProvider(requestFilter);
        SetProvider filterSet = filterSetBuilder.build();
        // This and the following locals up to topicsSignals exist only to be added to the signal
        // set. Only adQueueProvider and appStateProvider are kept as fields, and appStateProvider
        // is read again by the app-state adapter.
        RequestFactory filteredRequests = new RequestFactory(executor, AppComponent.contextSourceOf(cfg), filterSet, 2);
        SessionMetricsFactory sessionMetrics = new SessionMetricsFactory(AppComponent.appStateProviderOf(cfg), AppComponent.sessionStateProviderOf(cfg), AppComponent.eventLogProviderOf(cfg), 0);
        WebViewTaskFactory webViewTasks = new WebViewTaskFactory(this.webViewProvider, executor, 4);
        CookieFactory filterCookies = new CookieFactory(filterSet, 3);
        ContextAdapter contextAdapter = new ContextAdapter(ctx);
        ConsentConfigFactory contextConsent = new ConsentConfigFactory(contextAdapter, 3);
        TimeoutFactory contextTimeouts = new TimeoutFactory(AppComponent.contextSourceOf(cfg), executor, 2);
        ClickListenerFactory messageClicks = new ClickListenerFactory(this.messageChannel, this.adEventProvider, AppComponent.contextSourceOf(cfg), 1);
        ErrorSignalFactory signalErrorSignals = new ErrorSignalFactory(signalErrors, 2);
        DeviceSignalFactory deviceSignals = new DeviceSignalFactory(executor, this.scopeHolder, AppComponent.deviceInfoOf(cfg), AppComponent.appSettingsOf(cfg), 3);
        TimeoutFactory executorTimeouts = new TimeoutFactory(executor, AppComponent.contextSourceOf(cfg), 1);
        // Its only consumer is adQueueEvents, which is built next.
        this.adQueueProvider = CachedProvider.of(new LoadListenerFactory(AppComponent.adQueueConfigOf(cfg), AppComponent.contextSourceOf(cfg), executor, 3));
        EventFactory adQueueEvents = new EventFactory(this.adQueueProvider, executor, 3);
        DeviceInfoFactory deviceInfoSignals = new DeviceInfoFactory(AppComponent.contextSourceOf(cfg), AppComponent.deviceInfoOf(cfg), AppComponent.deviceStateOf(cfg));
        ClockSignalFactory contextClockSignals = new ClockSignalFactory(executor, AppComponent.contextSourceOf(cfg), 4);
        ExecutorTaskFactory executorTasks = new ExecutorTaskFactory(executor, 4);
        StorageSignalFactory storageSignals = new StorageSignalFactory(AppComponent.storageConfigOf(cfg), executor, AppComponent.contextSourceOf(cfg), 1);
        SettingListenerFactory executorSettings = new SettingListenerFactory(4, executor);
        ErrorSignalFactory errorReports = new ErrorSignalFactory(AppComponent.errorReporterOf(cfg), 1);
        VerificationFactory storageVerification = new VerificationFactory(executor, AppComponent.storageProviderOf(cfg), 4);
        // Read by appStateSignals and later by the app-state adapter, together with the raw app
        // state provider from cfg.
        this.appStateProvider = CachedProvider.of(new GestureFactory(6, AppComponent.appStateProviderOf(cfg)));
        AppStateSignalFactory appStateSignals = new AppStateSignalFactory(AppComponent.timeProviderOf(cfg), requestFilter, AppComponent.packageInfoOf(cfg), this.webViewProvider, this.scopeHolder, this.appStateProvider, AppComponent.appStateProviderOf(cfg), AppComponent.installInfoOf(cfg));
        WebViewTaskFactory contextTasks = new WebViewTaskFactory(executor, AppComponent.contextSourceOf(cfg), 5);
        // Wraps the possibly-null pollInfo argument; pollSettings is its only consumer.
        InstanceProvider pollInfos = InstanceProvider.ofNullable(pollInfo);
        SettingListenerFactory pollSettings = new SettingListenerFactory(3, pollInfos);
        TimeoutFactory signalsTimeouts = new TimeoutFactory(this.signalsFactoryProvider, this.signalsScope, 3);
        FilteredSignalFactory filteredSignals = new FilteredSignalFactory(AppComponent.filterConfigOf(cfg), this.scopeHolder, requestFilter, 0);
        EventSourceFactory eventSources = new EventSourceFactory(executor, AppComponent.eventSourceOf(cfg), 4);
        ScopedSignalFactory scopedSignals = new ScopedSignalFactory(AppComponent.timeProviderOf(cfg), requestFilter, this.webViewProvider, this.scopeHolder, AppComponent.adapterInstanceOf(cfg));
        VerificationFactory scopeVerification = new VerificationFactory(executor, this.scopeHolder, 5);
        CompositeSignalFactory compositeSignals = new CompositeSignalFactory(AppComponent.contextSourceOf(cfg), AppComponent.storageProviderOf(cfg), AppComponent.timeProviderOf(cfg), executor, 1);
        EventListenerFactory scopeEvents = new EventListenerFactory(executor, this.scopeHolder, AppComponent.scopeConfigOf(cfg), 3);
        TestModeFactory contextTestMode = new TestModeFactory(AppComponent.contextSourceOf(cfg), 3);
        MeasurementFactory deviceMeasurements = new MeasurementFactory(AppComponent.contextSourceOf(cfg), executor, this.scopeHolder, AppComponent.deviceInfoOf(cfg), 2);
        ExecutorTaskFactory executorChecks = new ExecutorTaskFactory(executor, 3);
        // Shares topicsObserver with the setting API, so observations recorded through the setting
        // map and the signals read here go through one observer.
        TopicsSignalFactory topicsSignals = new TopicsSignalFactory(AppComponent.timeSourceOf(cfg), AppComponent.contextSourceOf(cfg), executor, AppComponent.timeProviderOf(cfg), this.topicsObserver, this.scopeHolder, 0);

        // All signal sources: 37 single providers and one collection provider.
        SetProviderBuilder signalSetBuilder = SetProvider.builder(37, 1);
        // Every SetProvider builder here is sized to the exact count of addProvider and
        // addCollectionProvider calls that follow it; here that is 37 singles and this one
        // collection. The ad listener set is 5 and 2, and the listener registry set is 6 and 2.
        signalSetBuilder.addCollectionProvider(this.clickHandler);
        signalSetBuilder.addProvider(this.sessionTracker);
        signalSetBuilder.addProvider(this.measurementProvider);
        signalSetBuilder.addProvider(this.verificationProvider);
        signalSetBuilder.addProvider(filteredRequests);
        signalSetBuilder.addProvider(sessionMetrics);
        signalSetBuilder.addProvider(webViewTasks);
        signalSetBuilder.addProvider(filterCookies);
        signalSetBuilder.addProvider(contextConsent);
        signalSetBuilder.addProvider(contextTimeouts);
        signalSetBuilder.addProvider(messageClicks);
        signalSetBuilder.addProvider(signalErrorSignals);
        signalSetBuilder.addProvider(deviceSignals);
        signalSetBuilder.addProvider(executorTimeouts);
        signalSetBuilder.addProvider(adQueueEvents);
        signalSetBuilder.addProvider(deviceInfoSignals);
        // Reads through this.appConfig rather than cfg; both point to the same object, so the
        // result is the same.
        signalSetBuilder.addProvider(AppComponent.appSignalOf(this.appConfig));
        signalSetBuilder.addProvider(contextClockSignals);
        signalSetBuilder.addProvider(AppComponent.deviceSignalOf(this.appConfig));
        signalSetBuilder.addProvider(executorTasks);
        signalSetBuilder.addProvider(storageSignals);
        signalSetBuilder.addProvider(executorSettings);
        signalSetBuilder.addProvider(errorReports);
        signalSetBuilder.addProvider(storageVerification);
        signalSetBuilder.addProvider(appStateSignals);
        signalSetBuilder.addProvider(contextTasks);
        signalSetBuilder.addProvider(pollSettings);
        signalSetBuilder.addProvider(signalsTimeouts);
        signalSetBuilder.addProvider(filteredSignals);
        signalSetBuilder.addProvider(eventSources);
        signalSetBuilder.addProvider(scopedSignals);
        signalSetBuilder.addProvider(scopeVerification);
        signalSetBuilder.addProvider(compositeSignals);
        signalSetBuilder.addProvider(scopeEvents);
        signalSetBuilder.addProvider(contextTestMode);
        signalSetBuilder.addProvider(deviceMeasurements);
        signalSetBuilder.addProvider(executorChecks);
        signalSetBuilder.addProvider(topicsSignals);
        SetProvider signalSet = signalSetBuilder.build();
        // Joins the full signal set with signalsProvider and config from cfg; the ad renderer
        // loader is its only consumer.
        SignalBundleFactory signalBundles = new SignalBundleFactory(AppComponent.contextSourceOf(cfg), signalSet, this.signalsProvider, AppComponent.signalBundleConfigOf(cfg));
        this.rendererStateProvider = CachedProvider.of(new RendererStateFactory(AppComponent.preferencesProviderOf(cfg), AppComponent.rendererStateConfigOf(cfg), this.scopeHolder, this.signalsScope, 0));
        this.rendererStateListener = CachedProvider.of(new StateListenerFactory(0, this.rendererStateProvider));
        // Wraps the single renderer-state listener as a collection entry, so the set has zero
        // singles and one collection.
        SetProviderBuilder rendererStateSetBuilder = SetProvider.builder(0, 1);
        rendererStateSetBuilder.addCollectionProvider(this.rendererStateListener);
        SetProvider rendererStateSet = rendererStateSetBuilder.build();
        this.rendererStateListeners = CachedProvider.of(new ListenerSetFactory(1, rendererStateSet));
        // Needs requestProvider, messageChannel, scheduler, adEventProvider, eventProvider,
        // signalBundles and rendererStateListeners to be built already, which is why it comes this
        // late.
        this.adRendererLoader = new AdRendererLoader(this.requestProvider, AppComponent.deviceInfoOf(cfg), this.messageChannel, this.scheduler, this.adEventProvider, this.eventProvider, AppComponent.timeSourceOf(cfg), this.signalsFactoryProvider, signalBundles, this.scopeHolder, this.rendererStateListeners);
        // Reuses clockSourceProvider and clockHolder from the request-signal step, so both clock
        // paths share one holder.
        ClockLoaderFactory clockLoader = new ClockLoaderFactory(AppComponent.contextSourceOf(cfg), this.adRendererLoader, this.clockSourceProvider, this.clockHolder, AppComponent.timeSourceOf(cfg));
        // Feeds two listeners: clockSignalListener in the ad listener set, and
        // clockSignalAppEventListener near the end.
        this.clockSignalProvider = CachedProvider.of(new ClockSignalFactory(clockLoader, AppComponent.timeSourceOf(cfg), 3));
        this.clockSignalListener = CachedProvider.of(new ClockListenerFactory(this.clockSignalProvider, executor, 3));
        // Five singles and two collections: rendererConfig and rendererKeys are the collection
        // entries, and the rest are single entries.
        SetProviderBuilder adListenerSetBuilder = SetProvider.builder(5, 2);
        adListenerSetBuilder.addProvider(this.eventBus);
        adListenerSetBuilder.addProvider(this.bidderCoreProvider);
        adListenerSetBuilder.addProvider(this.bidderListenerProvider);
        adListenerSetBuilder.addCollectionProvider(this.rendererConfig);
        adListenerSetBuilder.addCollectionProvider(this.rendererKeys);
        adListenerSetBuilder.addProvider(this.renderChain);
        adListenerSetBuilder.addProvider(this.clockSignalListener);
        SetProvider adListenerSet = adListenerSetBuilder.build();
        this.adLoaderHolder = CachedProvider.of(new AdListenerFactory(lifecycle, adListenerSet, 2));
        ContextSettings contextSettings = new ContextSettings(ctx);
        this.defaultSettingsProvider = CachedProvider.of(SettingsDefaults.DEFAULT_SETTINGS);
        // Combines the ad source, impression tracker, web view, context settings, default settings
        // and several cfg inputs; both app-open factories take it.
        this.adPresenterProvider = CachedProvider.of(new AdPresenterFactory(this.adSourceProvider, AppComponent.deviceInfoOf(cfg), this.impressionTracker, AppComponent.presenterConfigOf(cfg), this.webViewProvider, contextSettings, this.defaultSettingsProvider, AppComponent.preferencesProviderOf(cfg), AppComponent.adQueueConfigOf(cfg)));
        // Wraps this component. The RTB web view factory, the first-party renderer and the
        // third-party web view factory all take this one instance.
        InstanceProvider selfInstance = InstanceProvider.of(this.self);
        RtbWebViewFactory rtbWebViews = new RtbWebViewFactory(this.webViewProvider, selfInstance);
        AppStateAdapter appStateAdapter = new AppStateAdapter(this.appStateProvider, AppComponent.appStateProviderOf(cfg));
        RtbRendererFactory rtbRenderer = new RtbRendererFactory(this.requestProvider, AppComponent.rtbConfigOf(cfg), rtbWebViews, appStateAdapter, 0);
        this.loadStrategyProvider = CachedProvider.of(new LoadStrategyFactory(AppComponent.contextSourceOf(cfg), AppComponent.timeProviderOf(cfg), AppComponent.appEventListenerOf(cfg), this.signalsProvider, 0));
        GestureSource gestureSource = AppComponent.gestureSourceOf(cfg);
        GestureFactory gestures = new GestureFactory(1, gestureSource);
        // Uses the load strategy built just above and a gesture factory over the gesture source
        // from cfg.
        this.firstPartyRendererProvider = CachedProvider.of(new FirstPartyAdFactory(this.webViewProvider, AppComponent.adQueueConfigOf(cfg), this.loadStrategyProvider, AppComponent.deviceInfoOf(cfg), AppComponent.lifecycleTaskOf(cfg), this.signalsCollector, gestures, AppComponent.firstPartyConfigOf(cfg)));
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(selfInstance, this.webViewProvider, AppComponent.firstPartyRendererConfigOf(cfg), this.firstPartyRendererProvider, this.scopeHolder, AppComponent.deviceInfoOf(cfg), FirstPartyDefaults.DEFAULT_OPTIONS, AppComponent.firstPartyConfigOf(cfg), 1);
        ContextRenderer contextRenderer = new ContextRenderer(ctx);
        LifecycleRenderer lifecycleRenderer = new LifecycleRenderer(lifecycle);
        // Adapts ctx and lifecycle into renderer inputs and combines them with the ad source and
        // ads providers.
        RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(AppComponent.adapterInstanceOf(cfg), contextRenderer, lifecycleRenderer, this.adSourceProvider, this.adsProvider, 0);
        TimeoutListenerFactory thirdPartyWebViews = new TimeoutListenerFactory(this.webViewProvider, selfInstance);
        ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(this.requestProvider, AppComponent.rtbConfigOf(cfg), AppComponent.thirdPartyConfigOf(cfg), thirdPartyWebViews);

        // App open interstitial renderers, keyed by renderer type.
        MapProviderBuilder rendererMapBuilder = MapProvider.builder(4);
        // Four renderers keyed by type string, matching the builder size of four. A lookup by any
        // other string does not find one of these.
        rendererMapBuilder.putEntry("RtbRendererAppOpenInterstitial", rtbRenderer);
        rendererMapBuilder.putEntry("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
        rendererMapBuilder.putEntry("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
        rendererMapBuilder.putEntry("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
        MapProvider rendererMap = rendererMapBuilder.build();
        // Shared by the app-open loader and the app-open ad factory, so both resolve renderers
        // through the same map wrapper.
        this.appOpenRendererMapProvider = CachedProvider.of(new BrowserSettingFactory(2, rendererMap));
        AppOpenLoaderFactory appOpenLoader = new AppOpenLoaderFactory(AppComponent.timeProviderOf(cfg), this.appOpenRendererMapProvider, this.adSourceProvider, this.adPresenterProvider);
        // Needs adLoaderHolder, adPresenterProvider and appOpenLoader to exist; the banner loader
        // is its only consumer.
        AppOpenAdFactory appOpenAds = new AppOpenAdFactory(AppComponent.contextSourceOf(cfg), this.requestProvider, this.adSourceProvider, this.adLoaderHolder, this.adPresenterProvider, AppComponent.appOpenConfigOf(cfg), this.appOpenRendererMapProvider, AppComponent.timeProviderOf(cfg), this.adsProvider, this.signalsProvider, appOpenLoader);
        SessionEventListenerFactory sessionEvents = new SessionEventListenerFactory(sCtx, this.impressionProvider, 0);
        this.fullscreenListenerProvider = CachedProvider.of(new BidderConfigFactory(this.fullscreenProvider, executor, 3));
        // Two singles: session events from sCtx and the fullscreen listener.
        SetProviderBuilder appOpenListenerSetBuilder = SetProvider.builder(2, 0);
        appOpenListenerSetBuilder.addProvider(sessionEvents);
        appOpenListenerSetBuilder.addProvider(this.fullscreenListenerProvider);
        SetProvider appOpenListenerSet = appOpenListenerSetBuilder.build();
        this.appOpenListenersProvider = CachedProvider.of(new ListenerCollectionFactory(appOpenListenerSet, 2));
        // An InstanceProvider built from null; it fills one argument slot of the banner loader
        // factory.
        InstanceProvider noInstance = InstanceProvider.ofNullable(null);
        NetworkConfigFactory networkConfigs = new NetworkConfigFactory(AppComponent.contextSourceOf(cfg));
        // Shared by the network client factory and the cache loader, so both read the same network
        // settings.
        NetworkSettingsFactory networkSettingsFactory = new NetworkSettingsFactory(AppComponent.networkConfigOf(cfg));
        // Same object that AppComponent.contextSourceOf(cfg) returns elsewhere; the local only
        // names it for the client factory.
        ContextSource networkContext = AppComponent.contextSourceOf(cfg);
        // This policy and networkMode are only used by the cache loader.
        NetworkPolicy networkPolicy = NetworkConstants.DEFAULT;
        NetworkClientSource networkClients = AppComponent.networkClientSourceOf(cfg);
        ValueProvider networkSettings = AppComponent.networkSettingsOf(cfg);
        NetworkMode networkMode = NetworkModes.DEFAULT;
        ValueProvider networkStore = AppComponent.networkStoreOf(cfg);
        NetworkClientFactory networkClientFactory = new NetworkClientFactory(networkContext, networkClients, networkSettingsFactory, networkSettings, networkStore);
        NetworkLoaderFactory networkLoader = new NetworkLoaderFactory(networkConfigs, networkClientFactory, AppComponent.networkStoreOf(cfg), AppComponent.contextSourceOf(cfg), AppComponent.deviceInfoOf(cfg));
        WebViewNetworkFactory webViewNetwork = new WebViewNetworkFactory(this.webViewProvider);
        NetworkWebViewAdapter networkWebView = new NetworkWebViewAdapter(webViewNetwork, networkClientFactory);
        NetworkAdapterFactory networkAdapter = new NetworkAdapterFactory(AppComponent.contextSourceOf(cfg), this.scopeHolder, networkWebView, AppComponent.timeProviderOf(cfg), this.clockSourceProvider, this.signalsProvider);
        ProviderMapBuilder networkAdapterBuilder = ProviderMap.builder();
        // A one-entry map whose only key is "Network"; the network ad loader reads its adapters
        // from it.
        networkAdapterBuilder.put("Network", networkAdapter);
        ProviderMap networkAdapters = networkAdapterBuilder.build();
        SessionStateListenerFactory sessionStates = new SessionStateListenerFactory(sCtx, this.impressionProvider, 0);
        this.fullscreenEventProvider = CachedProvider.of(new FullscreenEventFactory(this.fullscreenProvider, executor, 2));
        this.networkStateProvider = CachedProvider.of(new NetworkStateFactory(AppComponent.contextSourceOf(cfg), this.scopeHolder, AppComponent.deviceInfoOf(cfg), AppComponent.timeSourceOf(cfg), AppComponent.sessionStateProviderOf(cfg), AppComponent.networkStoreOf(cfg), 0));
        this.networkListenerProvider = CachedProvider.of(new SessionEventFactory(localePl, this.networkStateProvider, 1));
        this.bidderEventProvider = CachedProvider.of(new EventListenerFactory(this.bidderConfigProvider, executor, this.bidderProviderFactory, 2));
        AdRequestFactory localeRequests = new AdRequestFactory(locale, this.timeoutProvider);
        ListenerSetFactory lifecycleListeners = new ListenerSetFactory(3, lifecycle);
        ClockListenerFactory renderChainListeners = new ClockListenerFactory(this.renderChainProvider, executor, 2);
        WebViewEventSource webViewEvents = new WebViewEventSource(AppComponent.contextSourceOf(cfg), AppComponent.storageConfigOf(cfg));
        this.webViewEventProvider = CachedProvider.of(new EventSourceFactory(webViewEvents, executor, 3));
        // Six singles and two collections: localeRequests and lifecycleListeners are the
        // collection entries.
        SetProviderBuilder networkListenerSetBuilder = SetProvider.builder(6, 2);
        networkListenerSetBuilder.addProvider(sessionStates);
        networkListenerSetBuilder.addProvider(this.fullscreenEventProvider);
        networkListenerSetBuilder.addProvider(this.networkListenerProvider);
        networkListenerSetBuilder.addProvider(this.bidderEventProvider);
        networkListenerSetBuilder.addCollectionProvider(localeRequests);
        networkListenerSetBuilder.addCollectionProvider(lifecycleListeners);
        networkListenerSetBuilder.addProvider(renderChainListeners);
        networkListenerSetBuilder.addProvider(this.webViewEventProvider);
        SetProvider networkListenerSet = networkListenerSetBuilder.build();
        // Shared by the network ad loader and the cached ad loader, so both notify the same
        // listener set.
        ListenerRegistry listenerRegistry = new ListenerRegistry(networkListenerSet);
        NetworkAdLoaderFactory networkAdLoader = new NetworkAdLoaderFactory(networkAdapters, listenerRegistry);
        CacheConfigFactory cacheConfig = new CacheConfigFactory(AppComponent.contextSourceOf(cfg), AppComponent.timeProviderOf(cfg));
        CacheFactory cache = new CacheFactory(cacheConfig);
        // Combines the cache with requestProvider, the same request provider used directly
        // elsewhere.
        CachedRequestFactory cachedRequests = new CachedRequestFactory(cache, this.requestProvider);
        CacheSettingsFactory cacheSettings = new CacheSettingsFactory(AppComponent.contextSourceOf(cfg), AppComponent.timeProviderOf(cfg));
        // Takes the network mode, settings factory and policy from the network step along with
        // cache storage and index from cfg.
        CacheLoaderFactory cacheLoader = new CacheLoaderFactory(AppComponent.contextSourceOf(cfg), AppComponent.cacheStoreOf(cfg), AppComponent.cacheIndexOf(cfg), networkMode, networkSettingsFactory, executor, networkPolicy, 0);
        CacheManagerFactory cacheManager = new CacheManagerFactory(cacheSettings, cacheLoader);
        // Combines the shared listener registry, the cache manager and requestProvider with scope,
        // device, network store, signals and context inputs.
        CachedAdLoaderFactory cachedAdLoader = new CachedAdLoaderFactory(listenerRegistry, cacheManager, this.requestProvider, this.scopeHolder, AppComponent.deviceInfoOf(cfg), AppComponent.networkStoreOf(cfg), this.signalsProvider, AppComponent.contextSourceOf(cfg));
        // Final assembly of thirteen inputs, among them the app-open ads, the network, cache and
        // renderer loaders and the API registry; every one was built above.
        this.bannerProvider = CachedProvider.of(new BannerLoaderFactory(this.rendererFactory, this.scopeHolder, this.requestProvider, this.apiRegistry, appOpenAds, this.appOpenListenersProvider, noInstance, networkLoader, this.adRendererLoader, networkAdLoader, this.adsProvider, cachedRequests, cachedAdLoader));

        // Listener providers exposed to session components.
        this.localeLoadListener = new LoadListenerFactory(locale, this.timeoutProvider);
        // The lifecycle-based factories below all take the same lifecycle, each with its own
        // leading integer passed through unchanged.
        this.lifecycleLoadListener = new LifecycleTask(3, lifecycle);
        this.sessionLoadListener = new SessionListenerFactory(sCtx, this.impressionProvider, 0);
        this.localeClickListener = new ClickListenerFactory(locale, this.timeoutProvider);
        this.lifecycleClickListener = new StateListenerFactory(2, lifecycle);
        this.contextClickListener = new ContextListener(ctx);
        this.sessionClickListener = new SessionEventFactory(sCtx, this.impressionProvider, 0);
        // Like the impression and reward variants below, this is built over fullscreenProvider and
        // the shared executor and wrapped with CachedProvider.of.
        this.fullscreenClickListener = CachedProvider.of(new ClockSignalFactory(this.fullscreenProvider, executor, 2));
        this.localeImpressionListener = new ImpressionListenerFactory(locale, this.timeoutProvider);
        this.lifecycleImpressionListener = new SettingListenerFactory(8, lifecycle);
        this.lifecycleOpenListener = new OpenListenerFactory(2, lifecycle);
        this.sessionImpressionListener = new SessionImpressionFactory(sCtx, this.impressionProvider, 0);
        this.fullscreenImpressionListener = CachedProvider.of(new SignalListenerFactory(this.fullscreenProvider, executor, 2));
        this.timeoutListener = new TimeoutListenerFactory(this.timeoutProvider);
        this.lifecycleCloseListener = new CloseListenerFactory(1, lifecycle);
        this.lifecycleLeaveListener = new LeaveListenerFactory(1, lifecycle);
        this.lifecycleRewardListener = new RewardListenerFactory(2, lifecycle);
        // Reward listeners come in several forms: session-based, renderer-state-based,
        // fullscreen-based, bidder-based and locale-based, and this one is the session form.
        this.sessionRewardListener = CachedProvider.of(new SessionRewardFactory(sCtx, this.impressionProvider, 0));
        this.rendererStateRewardListener = CachedProvider.of(new SettingListenerFactory(1, this.rendererStateProvider));
        this.fullscreenRewardListener = CachedProvider.of(new FullscreenRewardFactory(this.fullscreenProvider, executor, 4));
        this.bidderRewardListener = CachedProvider.of(new RewardEventFactory(this.bidderConfigProvider, executor, this.bidderProviderFactory, 2));
        this.localeRewardListener = new RewardEventFactory(locale, this.timeoutProvider);
        this.lifecycleVideoListener = new GestureFactory(8, lifecycle);
        this.lifecycleAppEventListener = new AppEventListenerFactory(1, lifecycle);
        // A second RenderChain, this time over clockSignalProvider and wrapped as a provider; it
        // is a separate object from the renderChain field.
        this.clockSignalAppEventListener = CachedProvider.of(new RenderChain(this.clockSignalProvider, executor, 4));
        LocaleMetadataFactory localeMetadata = new LocaleMetadataFactory(locale, this.timeoutProvider, 1);
        LifecycleMetadataFactory lifecycleMetadata = new LifecycleMetadataFactory(0, lifecycle);
        // Zero singles and two collections: the locale and lifecycle metadata factories.
        SetProviderBuilder metadataSetBuilder = SetProvider.builder(0, 2);
        metadataSetBuilder.addCollectionProvider(localeMetadata);
        metadataSetBuilder.addCollectionProvider(lifecycleMetadata);
        SetProvider metadataSet = metadataSetBuilder.build();
        this.adMetadataListeners = CachedProvider.of(new MetadataListenerSetFactory(metadataSet, 1));
        this.lifecycleMetadataListener = new MetadataListenerFactory(2, lifecycle);
        this.defaultListener = new DefaultListener();
        this.lifecyclePauseListener = new PauseListenerFactory(0, lifecycle);
        LifecyclePauseFactory lifecyclePause = new LifecyclePauseFactory(0, lifecycle);
        // One collection entry, the lifecycle pause factory, and no singles.
        SetProviderBuilder pauseSetBuilder = SetProvider.builder(0, 1);
        pauseSetBuilder.addCollectionProvider(lifecyclePause);
        SetProvider pauseSet = pauseSetBuilder.build();
        this.pauseListeners = CachedProvider.of(new ExecutorTaskFactory(pauseSet, 0));
        this.lifecycleResumeListener = new BrowserSettingFactory(4, lifecycle);
        this.lifecycleFailureListener = new FailureListenerFactory(1, lifecycle);
    }

    @Override
    public final AdSessionComponent createSession(SessionKey sessionKey, SessionArgs sessionArgs, SessionOptions sessionOptions) {
        return new AdSessionComponent(this.appConfig, this.self, sessionKey, sessionArgs, sessionOptions);
    }

    @Override
    public final LifecycleInfo getLifecycleInfo() { return this.lifecycle.lifecycleInfo; }

    @Override
    public final SignalBundle getSignalBundle() { return (SignalBundle) this.signalsProvider.get(); }

    @Override
    public final BannerLoader getBannerLoader() { return (BannerLoader) bannerProvider.get(); }

    @Override
    public final AdListener getAdListener() { return (AdListener) adLoaderHolder.get(); }

    /**
     * Reads sessionInfo from the context holder when called, passes it to ProvisionChecks.verify,
     * then returns that same value.
     */
    @Override public final SessionInfo getSessionInfo() { SessionInfo ready = contextHolder.sessionInfo; ProvisionChecks.verify(ready); return ready;
    }
}
