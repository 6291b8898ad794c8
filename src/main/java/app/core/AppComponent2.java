/*
 * Wires a dependency graph and hands out handles from it. The constructor creates an EventHub, a
 * LockHolder, a Counter starting at 0 and a ProviderRegistry, then builds factories from those,
 * from earlier fields and from providers read off the parent and module components; every
 * InstanceProvider field is assigned the result of ScopedProviders.cache. Groups of providers are
 * first gathered into two-list ProviderSet objects for the set factories. The create and get
 * methods then call get() on these providers and cast the results, so the constructor's statement
 * order follows the dependencies between factories.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import checks.NullChecks;
import counters.Counter;
import errors.ErrorHandlerModule;
import settings.ConfigHolder;
import shared.LocaleSourceFactory;

public final class AppComponent2 extends BaseComponent {
    /**
     * Most external providers come from here; sessionFactorySource, historyManagerProvider and
     * trackerProvider are each read several times in the constructor under different local names,
     * for example historyManagerProvider as connectionRef, pager and identitySource.
     */
    public final ParentComponent parentComponent;
    public final ModuleComponent moduleHolder;
    /**
     * Created here rather than passed in; the same hub goes to SessionManagerFactory,
     * FlagStoreFactory and the uncached RouteNodeFactory behind the wizard set.
     */
    public final EventHub eventBus;
    public final ContextHolder contextHolder;
    public final SessionHolder sessionHolder;
    /**
     * Starts at 0 and is handed only to WorkerPoolFactory.
     */
    public final Counter counter;
    /**
     * Built from contextHolder and passed to many factories; from downloadManager onward it
     * travels under the local name tokenMap.
     */
    public final ProviderRegistry providerRegistry;
    public final ConfigHolder configHolder;
    /**
     * Created here and passed only to TranscoderFactory.
     */
    public final LockHolder lockHolder;
    /**
     * Each InstanceProvider field from here through resolver is assigned exactly once in the
     * constructor, always from ScopedProviders.cache.
     */
    public final InstanceProvider repository;
    public final InstanceProvider sessionManager;
    /**
     * Built from the parent's handler provider and used only by tokenStore and resultHolder; most
     * other factories instead receive the local clockRef, which is ClockSources.SYSTEM.
     */
    public final InstanceProvider clock;
    public final InstanceProvider dispatcher;
    public final InstanceProvider cacheStore;
    public final InstanceProvider requestFactory;
    public final InstanceProvider tokenStore;
    public final InstanceProvider resultHolder;
    public final InstanceProvider resultMapper;
    public final InstanceProvider settingsProvider;
    public final InstanceProvider sourceFactory;
    public final InstanceProvider credentialsProvider;
    public final InstanceProvider retryPolicy;
    public final InstanceProvider errorHandler;
    public final InstanceProvider uploadQueue;
    public final InstanceProvider syncEngine;
    public final InstanceProvider downloadManager;
    public final InstanceProvider networkState;
    public final InstanceProvider fileStore;
    public final InstanceProvider imageLoader;
    public final InstanceProvider preferences;
    public final InstanceProvider cookieJar;
    public final InstanceProvider httpClient;
    public final InstanceProvider responseParser;
    public final InstanceProvider streamSource;
    public final InstanceProvider urlBuilder;
    public final InstanceProvider stateStore;
    public final InstanceProvider eventQueue;
    public final InstanceProvider authStore;
    public final InstanceProvider menuProvider;
    public final InstanceProvider notifier;
    public final InstanceProvider logSink;
    public final InstanceProvider pollTimer;
    public final InstanceProvider pollTask;
    public final InstanceProvider viewModel;
    public final InstanceProvider fontLoader;
    public final InstanceProvider themeProvider;
    public final InstanceProvider layoutCache;
    public final InstanceProvider dataLoader;
    public final InstanceProvider flagStore;
    public final InstanceProvider rulesProvider;
    public final InstanceProvider routeTable;
    public final InstanceProvider schemaCache;
    public final InstanceProvider wizardFlow;
    public final InstanceProvider conditionChecker;
    public final InstanceProvider eventHandler;
    public final InstanceProvider backoffPolicy;
    public final InstanceProvider locationSource;
    public final InstanceProvider timeSource;
    public final InstanceProvider batchSender;
    public final InstanceProvider prefetcher;
    public final InstanceProvider configReader;
    public final InstanceProvider sessionRouter;
    public final InstanceProvider workerPool;
    public final InstanceProvider transcoder;
    public final InstanceProvider telemetry;
    public final InstanceProvider pipeline;
    public final InstanceProvider batteryMonitor;
    public final InstanceProvider localeSource;
    public final InstanceProvider resolver;

    /**
     * The five arguments are stored as given; everything else is derived from them, and
     * providerRegistry has to exist before the first factories that take it, repository and
     * dispatcher.
     */
    public AppComponent2(ParentComponent parentComponent, ModuleComponent moduleHolder, ContextHolder contextHolder, SessionHolder sessionHolder, ConfigHolder configHolder) {
        this.parentComponent = parentComponent;
        this.moduleHolder = moduleHolder;
        this.eventBus = new EventHub();
        this.contextHolder = contextHolder;
        this.sessionHolder = sessionHolder;
        this.configHolder = configHolder;
        this.lockHolder = new LockHolder();
        this.counter = new Counter(0);
        this.providerRegistry = new ProviderRegistry(contextHolder);
        InstanceProvider sourceRef = moduleHolder.contextProvider;
        OptionsProvider parentOpt = parentComponent.optionsProvider;
        // repository and cacheStore both use RepositoryFactory but with different inputs:
        // repository takes the module's context provider, the registry and the parent's options
        // with 1, while cacheStore takes the parent's history source, dispatcher and
        // SessionSources.DEFAULT with 0.
        this.repository = ScopedProviders.cache(new RepositoryFactory(sourceRef, providerRegistry, parentOpt, 1));
        // Needs repository from the line above; flagStore is later built from the same eventBus
        // and repository pair.
        this.sessionManager = ScopedProviders.cache(new SessionManagerFactory(eventBus, repository, 1));
        InstanceProvider parentHandler = parentComponent.parentHandlerProvider;
        this.clock = ScopedProviders.cache(new ClockFactory(parentHandler, 1));
        // dispatcher feeds cacheStore and resultMapper and, as resolverRef, streamSource and
        // configReader, so it must precede all four.
        this.dispatcher = ScopedProviders.cache(new DispatcherFactory(1, providerRegistry));
        HistorySource historyRef = parentComponent.historySource;
        SessionSource sessionRef = SessionSources.DEFAULT;
        this.cacheStore = ScopedProviders.cache(new RepositoryFactory(historyRef, dispatcher, sessionRef, 0));
        SessionFactorySource sessionFactory = parentComponent.sessionFactorySource;
        this.requestFactory = ScopedProviders.cache(new RequestBuilderFactory(sessionFactory, cacheStore, 1));
        // tokenStore reads cacheStore and the clock field, and resultHolder below needs clock,
        // requestFactory and tokenStore, which puts cacheStore before requestFactory and
        // tokenStore and all of them before resultHolder.
        this.tokenStore = ScopedProviders.cache(new TokenStoreFactory(cacheStore, clock));
        InstanceProvider historyMgr = parentComponent.historyManagerProvider;
        InstanceProvider timeoutPolicy = parentComponent.timeoutPolicyProvider;
        this.resultHolder = ScopedProviders.cache(new ResultHolderFactory(clock, requestFactory, historyMgr, tokenStore, timeoutPolicy, 0));
        ClockSource clockRef = ClockSources.SYSTEM;
        // resultMapper is not read as a field afterward; it only joins the settings groups below.
        this.resultMapper = ScopedProviders.cache(new ResultMapperFactory(resultHolder, clockRef, dispatcher, 0));
        // List capacities equal the adds that follow: 1 into settingsItems, 3 into settingsGroups.
        List settingsItems = new ArrayList(1);
        List settingsGroups = new ArrayList(3);
        settingsGroups.add(moduleHolder.primarySettingsSet);
        settingsGroups.add(moduleHolder.secondarySettingsSet);
        settingsItems.add(sessionManager);
        settingsGroups.add(resultMapper);
        // sessionManager is the single item and the two module settings sets plus resultMapper are
        // the groups; the resulting settingsProvider is read by getSettings, createRuntime and,
        // through batteryMonitor, the locale chain at the end.
        ProviderSet settingsSet = new ProviderSet(settingsItems, settingsGroups);
        this.settingsProvider = ScopedProviders.cache(new SettingsFactory(settingsSet, 1));
        // sourceFactory is reused widely: directly by credentialsProvider and createRuntime, and
        // as builderRef2 and then builderRef3 by cookieJar, httpClient, logSink, layoutCache,
        // schemaCache and locationSource.
        this.sourceFactory = ScopedProviders.cache(SourceFactoryModule.INSTANCE);
        InstanceProvider connectionRef = parentComponent.historyManagerProvider;
        this.credentialsProvider = ScopedProviders.cache(new CredentialsFactory(sourceFactory, connectionRef, 0));
        // driver and pool are plain, uncached factories: driver reaches downloadManager, fileStore
        // and imageLoader as tokenRef, and pool is used only by syncEngine.
        DriverFactory driver = new DriverFactory(contextHolder);
        PoolFactory pool = new PoolFactory(contextHolder);
        SessionFactorySource sessionFactoryRef = parentComponent.sessionFactorySource;
        // RetryPolicyFactory is also built for stateStore, themeProvider and the local
        // formatScheduler, with leading integers 2, 3 and 4 and a different second argument each
        // time.
        this.retryPolicy = ScopedProviders.cache(new RetryPolicyFactory(5, sessionFactoryRef));
        this.errorHandler = ScopedProviders.cache(ErrorHandlerModule.INSTANCE);
        SessionFactorySource timeoutRef = parentComponent.sessionFactorySource;
        TimeoutSpan timeoutSpan = parentComponent.timeoutSpan;
        InstanceProvider spanSource = parentComponent.spanProvider;
        InstanceProvider sourceRef2 = parentComponent.trackerProvider;
        // uploadQueue needs retryPolicy and errorHandler first; it is consumed by syncEngine and
        // by pipeline.
        this.uploadQueue = ScopedProviders.cache(new UploadQueueFactory(timeoutRef, timeoutSpan, retryPolicy, errorHandler, spanSource, sourceRef2));
        InstanceProvider tracker = parentComponent.engineProvider;
        InstanceProvider engineRef = parentComponent.markerStoreProvider;
        InstanceProvider baseNode = moduleHolder.deviceProvider;
        // These locals only rename earlier fields: eventSource is credentialsProvider, resolverRef
        // is dispatcher and builderRef is resultHolder.
        InstanceProvider eventSource = credentialsProvider;
        InstanceProvider resolverRef = dispatcher;
        InstanceProvider builderRef = resultHolder;
        // The local tracker holds the parent's engineProvider and engineRef its
        // markerStoreProvider; with pool, uploadQueue and the module's device provider they make
        // up syncEngine, which downloadManager requires.
        this.syncEngine = ScopedProviders.cache(new SyncEngineFactory(tracker, engineRef, providerRegistry, pool, uploadQueue, baseNode));
        // eventRef and builderSource wrap sessionHolder without caching; eventRef goes only to
        // downloadManager, while builderSource, renamed eventRef2, also reaches urlBuilder.
        EventFactory eventRef = new EventFactory(1, sessionHolder);
        BuilderSourceFactory builderSource = new BuilderSourceFactory(sessionHolder);
        SessionFactorySource engineFactory = parentComponent.sessionFactorySource;
        // dispatcherRef holds the parent's historyManagerProvider, sessionManagerRef its
        // trackerProvider, eventBus2 its pageProvider and cacheRef the module's deviceProvider.
        InstanceProvider dispatcherRef = parentComponent.historyManagerProvider;
        InstanceProvider sessionManagerRef = parentComponent.trackerProvider;
        InstanceProvider middlewareRef = moduleHolder.middlewareProvider;
        InstanceProvider eventBus2 = parentComponent.pageProvider;
        InstanceProvider runtimeRef = moduleHolder.runtimeProvider;
        ContextSource contextRef = parentComponent.contextSource;
        InstanceProvider cacheRef = moduleHolder.deviceProvider;
        InstanceProvider builderRef2 = sourceFactory;
        HandlerSource handler2 = moduleHolder.handlerSource;
        DriverFactory tokenRef = driver;
        ProviderRegistry tokenMap = providerRegistry;
        BuilderSourceFactory eventRef2 = builderSource;
        // downloadManager takes fourteen inputs, including syncEngine; it is later read by
        // navNode, builderPool, timerTask, observerFactory and the local scheduler, all of which
        // must come after it.
        this.downloadManager = ScopedProviders.cache(new DownloadManagerFactory(engineFactory, dispatcherRef, sessionManagerRef, tokenRef, tokenMap, middlewareRef, syncEngine, eventRef, eventRef2, eventBus2, runtimeRef, contextRef, cacheRef, handler2));
        InstanceProvider navRef = downloadManager;
        // NavigationFactory is used twice: here, uncached, over downloadManager with 0 for the
        // menu set, and for pollTask over pollTimer with 1.
        NavigationFactory navNode = new NavigationFactory(navRef, clockRef, 0);
        TaskQueue taskRef = parentComponent.taskQueue;
        this.networkState = ScopedProviders.cache(new NetworkStateFactory(tokenMap, taskRef, 0));
        // symbolTable wraps networkState for the menu set; SymbolTableFactory also builds logSink
        // from builderRef3 and the parent's history manager with 0.
        SymbolTableFactory symbolTable = new SymbolTableFactory(networkState, clockRef, 1);
        SessionFactorySource rendererFactory = parentComponent.sessionFactorySource;
        InstanceProvider handlerRef = parentComponent.handlerProvider;
        InstanceProvider dispatcherRef2 = parentComponent.dispatcherProvider;
        InstanceProvider engineRef2 = parentComponent.engineProvider;
        // Both fileStore and imageLoader take the parent's session factory source, handler and
        // engine providers, driver and registry; fileStore adds the parent's dispatcherProvider,
        // imageLoader the parent's pathProvider (in dispatcherRef3) and the module's processor
        // provider.
        this.fileStore = ScopedProviders.cache(new FileStoreFactory(rendererFactory, handlerRef, dispatcherRef2, tokenRef, tokenMap, engineRef2));
        SessionFactorySource transformerFactory = parentComponent.sessionFactorySource;
        InstanceProvider handlerRef2 = parentComponent.handlerProvider;
        InstanceProvider engineRef3 = parentComponent.engineProvider;
        InstanceProvider dispatcherRef3 = parentComponent.pathProvider;
        InstanceProvider processorRef = moduleHolder.processorProvider;
        this.imageLoader = ScopedProviders.cache(new ImageLoaderFactory(transformerFactory, handlerRef2, tokenRef, tokenMap, engineRef3, dispatcherRef3, processorRef, 0));
        // The pair fileStore and imageLoader, with clockRef between them, is reused by notifier,
        // eventHandler and batchSender through different factory classes and trailing integers.
        this.preferences = ScopedProviders.cache(new PreferencesFactory(this.fileStore, clockRef, this.imageLoader, 0));
        InstanceProvider sourceRef3 = parentComponent.historyManagerProvider;
        InstanceProvider builderRef3 = builderRef2;
        this.cookieJar = ScopedProviders.cache(new CookieJarFactory(builderRef3, sourceRef3, 1));
        InstanceProvider historyMgr2 = parentComponent.historyManagerProvider;
        this.httpClient = ScopedProviders.cache(new HttpClientFactory(builderRef3, historyMgr2, 1));
        // One http client and the module's response parser set form the set that
        // CredentialsFactory turns into responseParser; the same factory class also builds
        // credentialsProvider and timeSource from different arguments.
        List objectRef = new ArrayList(1);
        List cascadePolicy = new ArrayList(1);
        cascadePolicy.add(moduleHolder.responseParserSet);
        objectRef.add(httpClient);
        ProviderSet nodeRef = new ProviderSet(objectRef, cascadePolicy);
        this.responseParser = ScopedProviders.cache(new CredentialsFactory(nodeRef, tokenMap, 1));
        CookieJarFactory keyPool = new CookieJarFactory(responseParser, clockRef, 0);
        BuilderPoolFactory builderPool = new BuilderPoolFactory(this.downloadManager, clockRef, 1);
        // streamSource gets the same inputs as configReader later, resultHolder, clockRef and
        // dispatcher with 0, but through StreamSourceFactory; as sourcePool it becomes a state
        // store group.
        this.streamSource = ScopedProviders.cache(new StreamSourceFactory(builderRef, clockRef, resolverRef, 0));
        SessionFactorySource indexSource = parentComponent.sessionFactorySource;
        HistorySource processor = parentComponent.historySource;
        Sanitizer sanitizer = Sanitizers.DEFAULT;
        InstanceProvider sourcePool = this.streamSource;
        // urlBuilder feeds sourceNode directly and filterTag and pageBuffer through urlBuilderRef;
        // processor here is the parent's history source, which sharedRef reuses, and sanitizer is
        // shared with authStore.
        this.urlBuilder = ScopedProviders.cache(new UrlBuilderFactory(indexSource, eventRef2, tokenMap, processor, sanitizer));
        SourceNodeFactory sourceNode = new SourceNodeFactory(sessionHolder, this.urlBuilder, 2);
        // Seven adds go into symbols (two module entries, preferences, cookieJar, keyPool,
        // builderPool, sourceNode) and three into interpreter (two module sets, sourcePool),
        // matching these capacities.
        List symbols = new ArrayList(7);
        List interpreter = new ArrayList(3);
        symbols.add(moduleHolder.primaryStateStoreEntry);
        symbols.add(moduleHolder.secondaryStateStoreEntry);
        interpreter.add(moduleHolder.primaryStateStoreSet);
        interpreter.add(moduleHolder.secondaryStateStoreSet);
        symbols.add(this.preferences);
        symbols.add(this.cookieJar);
        symbols.add(keyPool);
        symbols.add(builderPool);
        interpreter.add(sourcePool);
        symbols.add(sourceNode);
        ProviderSet ready = new ProviderSet(symbols, interpreter);
        // stateStore must exist before eventQueue, which in turn feeds token, backoffNode,
        // interval, keyPool2 and the listener lookup in createRuntime.
        this.stateStore = ScopedProviders.cache(new RetryPolicyFactory(2, ready));
        VisitorFactory visitor = new VisitorFactory(contextHolder);
        InstanceProvider trackerRef = parentComponent.trackerProvider;
        InstanceProvider urlBuilderRef = this.urlBuilder;
        this.eventQueue = ScopedProviders.cache(new EventQueueFactory(this.stateStore, tokenMap, trackerRef, clockRef, visitor, 0));
        SessionFactorySource eventRef3 = parentComponent.sessionFactorySource;
        TokenFactory token = new TokenFactory(sessionHolder, this.eventQueue);
        Poller poller = moduleHolder.poller;
        // wsClient and handlerFactory are uncached inputs to authStore; the module poller read
        // here is read again for pollTimer and sharedRef.
        WsClientFactory wsClient = new WsClientFactory(eventRef3, poller);
        SessionHandlerFactory handlerFactory = new SessionHandlerFactory(sessionHolder);
        SessionFactorySource builder = parentComponent.sessionFactorySource;
        InstanceProvider queue = parentComponent.queueProvider;
        this.authStore = ScopedProviders.cache(new AuthStoreFactory(wsClient, builder, queue, handlerFactory, sanitizer, 0));
        // Unlike the two-argument TokenStoreFactory behind tokenStore, this one wraps only
        // authStore and joins the menu items.
        TokenStoreFactory fetch = new TokenStoreFactory(this.authStore);
        // Five menu items (module entry, credentialsProvider as eventSource, navNode, symbolTable,
        // fetch) and three groups (two module sets, token) fill these lists exactly.
        List nextHandler = new ArrayList(5);
        List childTasks = new ArrayList(3);
        nextHandler.add(moduleHolder.menuEntry);
        childTasks.add(moduleHolder.primaryMenuSet);
        childTasks.add(moduleHolder.secondaryMenuSet);
        nextHandler.add(eventSource);
        nextHandler.add(navNode);
        nextHandler.add(symbolTable);
        childTasks.add(token);
        nextHandler.add(fetch);
        ProviderSet serviceRegistry = new ProviderSet(nextHandler, childTasks);
        this.menuProvider = ScopedProviders.cache(new MenuProviderFactory(serviceRegistry, 1));
        this.notifier = ScopedProviders.cache(new NotifierFactory(this.fileStore, clockRef, this.imageLoader, 1));
        InstanceProvider cacheRef2 = parentComponent.historyManagerProvider;
        this.logSink = ScopedProviders.cache(new SymbolTableFactory(builderRef3, cacheRef2, 0));
        InstanceProvider timekeeperRef = parentComponent.timekeeperProvider;
        Poller periodicTrigger = moduleHolder.poller;
        // pollTimer combines the parent's timekeeper with the module poller and is wrapped again
        // by pollTask, which joins the view model groups.
        this.pollTimer = ScopedProviders.cache(new PollTimerFactory(timekeeperRef, periodicTrigger, 0));
        this.pollTask = ScopedProviders.cache(new NavigationFactory(pollTimer, clockRef, 1));
        InstanceProvider schedulerRef = downloadManager;
        // HttpClientFactory is also behind httpClient; here, uncached, it wraps downloadManager
        // and clockRef and becomes a view model item.
        HttpClientFactory timerTask = new HttpClientFactory(schedulerRef, clockRef, 0);
        // Five items (two module entries, notifier, logSink, timerTask) and three groups (two
        // module sets, pollTask).
        List listeners = new ArrayList(5);
        List timers = new ArrayList(3);
        listeners.add(moduleHolder.primaryViewModelEntry);
        listeners.add(moduleHolder.secondaryViewModelEntry);
        timers.add(moduleHolder.primaryViewModelSet);
        timers.add(moduleHolder.secondaryViewModelSet);
        listeners.add(notifier);
        listeners.add(logSink);
        timers.add(pollTask);
        listeners.add(timerTask);
        ProviderSet eventBus3 = new ProviderSet(listeners, timers);
        this.viewModel = ScopedProviders.cache(new ViewModelSetFactory(eventBus3, 1));
        InstanceProvider engineRef4 = parentComponent.markerStoreProvider;
        this.fontLoader = ScopedProviders.cache(new FontLoaderFactory(tokenMap, engineRef4, 1));
        // layout wraps the cached fontLoader with clockRef; it is the only item beside the module
        // theme set group in the set behind themeProvider.
        FontLoaderFactory layout = new FontLoaderFactory(this.fontLoader, clockRef, 0);
        List layoutManagers = new ArrayList(1);
        List results = new ArrayList(1);
        results.add(moduleHolder.themeSet);
        layoutManagers.add(layout);
        ProviderSet resultBus = new ProviderSet(layoutManagers, results);
        this.themeProvider = ScopedProviders.cache(new RetryPolicyFactory(3, resultBus));
        InstanceProvider resourceRef = parentComponent.historyManagerProvider;
        // PollTimerFactory here takes builderRef3 and the parent's history manager with 1, unlike
        // pollTimer's timekeeper and poller with 0; layoutCache then becomes the only item for
        // dataLoader.
        this.layoutCache = ScopedProviders.cache(new PollTimerFactory(builderRef3, resourceRef, 1));
        List searchPaths = new ArrayList(1);
        List resolvers = new ArrayList(1);
        resolvers.add(moduleHolder.dataLoaderSet);
        searchPaths.add(this.layoutCache);
        ProviderSet bindingRef = new ProviderSet(searchPaths, resolvers);
        this.dataLoader = ScopedProviders.cache(new DataLoaderFactory(1, bindingRef));
        // flagStore is placed among the rules providers below and read nowhere else.
        this.flagStore = ScopedProviders.cache(new FlagStoreFactory(eventBus, repository, 1));
        ObserverFactory observerFactory = new ObserverFactory(schedulerRef, clockRef, 1);
        FilterTagFactory filterTag = new FilterTagFactory(sessionHolder, urlBuilderRef, 1);
        InstanceProvider viewModelRef = moduleHolder.contextProvider;
        Poller layoutRef = moduleHolder.poller;
        // This five-argument AuthStoreFactory differs from the one behind authStore and is left
        // uncached, as a rules item.
        AuthStoreFactory sharedRef = new AuthStoreFactory(sessionHolder, viewModelRef, processor, tokenMap, layoutRef);
        // The builder is sized for eight addProvider and four addCollectionProvider calls, which
        // is exactly what follows, in interleaved order.
        ProviderSetBuilder setBuilder = new ProviderSetBuilder(8, 4);
        setBuilder.addProvider(moduleHolder.primaryRulesEntry);
        setBuilder.addCollectionProvider(moduleHolder.primaryRulesSet);
        setBuilder.addProvider(moduleHolder.secondaryRulesEntry);
        setBuilder.addProvider(moduleHolder.tertiaryRulesEntry);
        setBuilder.addCollectionProvider(moduleHolder.secondaryRulesSet);
        setBuilder.addCollectionProvider(moduleHolder.tertiaryRulesSet);
        setBuilder.addCollectionProvider(moduleHolder.quaternaryRulesSet);
        setBuilder.addProvider(moduleHolder.quaternaryRulesEntry);
        setBuilder.addProvider(this.flagStore);
        setBuilder.addProvider(observerFactory);
        setBuilder.addProvider(filterTag);
        setBuilder.addProvider(sharedRef);
        ProviderSet configMap = setBuilder.build();
        this.rulesProvider = ScopedProviders.cache(new RulesFactory(0, configMap));
        this.routeTable = ScopedProviders.cache(new RouteTableFactory(menuProvider, 0));
        // routeNode needs routeTable, which needs menuProvider, so the whole menu chain precedes
        // the wizard set.
        RouteNodeFactory routeNode = new RouteNodeFactory(eventBus, routeTable, 0);
        InstanceProvider pager = parentComponent.historyManagerProvider;
        this.schemaCache = ScopedProviders.cache(new SchemaCacheFactory(builderRef3, pager, 1));
        PageBufferFactory pageBuffer = new PageBufferFactory(sessionHolder, urlBuilderRef, 1);
        List bufferCache = new ArrayList(3);
        List flushPolicy = new ArrayList(1);
        flushPolicy.add(moduleHolder.wizardSet);
        bufferCache.add(routeNode);
        bufferCache.add(this.schemaCache);
        bufferCache.add(pageBuffer);
        // routeNode, schemaCache and pageBuffer are the three items and the module wizard set the
        // one group.
        ProviderSet cursorMap = new ProviderSet(bufferCache, flushPolicy);
        this.wizardFlow = ScopedProviders.cache(new WizardFlowFactory(cursorMap, 0));
        List itemRepository = Collections.emptyList();
        List connector = new ArrayList(1);
        connector.add(moduleHolder.conditionSet);
        // Collections.emptyList() gives no items, so the condition set has only the module
        // condition group.
        ProviderSet adapterMap = new ProviderSet(itemRepository, connector);
        this.conditionChecker = ScopedProviders.cache(new ConditionCheckerFactory(adapterMap));
        InstanceProvider client = fileStore;
        this.eventHandler = ScopedProviders.cache(new EventHandlerFactory(client, clockRef, imageLoader, 1));
        InstanceProvider eventQueueRef = this.eventQueue;
        ProviderSet retryStrategy;
        SessionHolder registryRef = sessionHolder;
        InstanceProvider eventHandlerRef = eventHandler;
        // backoffNode wraps sessionHolder and eventQueue; the retry strategy pairs eventHandler as
        // its item with backoffNode as its group.
        BackoffNodeFactory backoffNode = new BackoffNodeFactory(registryRef, eventQueueRef, 1);
        List retryPolicies = new ArrayList(1);
        List timeSourceRef = new ArrayList(1);
        retryPolicies.add(eventHandlerRef);
        timeSourceRef.add(backoffNode);
        retryStrategy = new ProviderSet(retryPolicies, timeSourceRef);
        this.backoffPolicy = ScopedProviders.cache(new BackoffPolicyFactory(0, retryStrategy));
        InstanceProvider connectionRef2 = parentComponent.historyManagerProvider;
        this.locationSource = ScopedProviders.cache(new TokenFactory(builderRef3, connectionRef2, 0));
        NetworkStateFactory scheduler = new NetworkStateFactory(downloadManager, clockRef, 1);
        IntervalFactory interval = new IntervalFactory(sessionHolder, eventQueueRef, 3);
        SessionFactorySource factoryRef = parentComponent.sessionFactorySource;
        InstanceProvider deviceRef = moduleHolder.deviceProvider;
        // timeSource is both a field and, as registryRef2, the input of repositoryRef;
        // createRuntime and the locale chain's segment read it too.
        this.timeSource = ScopedProviders.cache(new CredentialsFactory(factoryRef, deviceRef, 4));
        InstanceProvider registryRef2 = timeSource;
        SessionManagerFactory repositoryRef = new SessionManagerFactory(sessionHolder, registryRef2, 3);
        // Three anchors (locationSource, scheduler, repositoryRef) and two sorters (module
        // collector set, interval) make up the collector's set.
        List anchors = new ArrayList(3);
        List sorters = new ArrayList(2);
        sorters.add(moduleHolder.collectorSet);
        anchors.add(this.locationSource);
        anchors.add(scheduler);
        sorters.add(interval);
        anchors.add(repositoryRef);
        ProviderSet dependencyRef = new ProviderSet(anchors, sorters);
        CollectorFactory collector = new CollectorFactory(dependencyRef);
        this.batchSender = ScopedProviders.cache(new BatchSenderFactory(this.fileStore, clockRef, this.imageLoader, 0));
        List worker = new ArrayList(1);
        ProviderSet queueInfo;
        List sources = Collections.emptyList();
        worker.add(this.batchSender);
        // batchSender is the only worker and the second list is empty; prefetcher then combines
        // this set with collector, clockRef and the parent's tracker provider.
        queueInfo = new ProviderSet(worker, sources);
        InstanceProvider loaderFactory = parentComponent.trackerProvider;
        this.prefetcher = ScopedProviders.cache(new PrefetcherFactory(collector, queueInfo, clockRef, loaderFactory, 1));
        ProviderSet configRegistry;
        // configReader is built from exactly the arguments streamSource got, but with
        // EventHandlerFactory, which also builds eventHandler from the file store pair.
        this.configReader = ScopedProviders.cache(new EventHandlerFactory(builderRef, clockRef, resolverRef, 0));
        CookieJarFactory keyPool2 = new CookieJarFactory(sessionHolder, eventQueueRef);
        List managers = Collections.emptyList();
        List processors = new ArrayList(3);
        processors.add(moduleHolder.sessionRouterSet);
        processors.add(this.configReader);
        processors.add(keyPool2);
        configRegistry = new ProviderSet(managers, processors);
        InstanceProvider contentSource = moduleHolder.contextProvider;
        InstanceProvider metadataSource2;
        // The chained assignment keeps the cached router also in metadataSource2, which is how
        // pipeline receives it.
        this.sessionRouter = metadataSource2 = ScopedProviders.cache(new SessionRouterFactory(contentSource, configRegistry, tokenMap, 1));
        InstanceProvider webViewSource2 = moduleHolder.contextProvider;
        HistorySource coreRef2 = parentComponent.historySource;
        WorkerConfig workerConfig = parentComponent.workerConfig;
        // workerPool is the only user of counter; transcoder then needs lockHolder, the module
        // context provider and workerPool, so both precede pipeline.
        this.workerPool = ScopedProviders.cache(new WorkerPoolFactory(counter, webViewSource2, coreRef2, tokenMap, workerConfig));
        InstanceProvider scriptSource2 = moduleHolder.contextProvider;
        this.transcoder = ScopedProviders.cache(new TranscoderFactory(lockHolder, scriptSource2, workerPool, 0));
        InstanceProvider identitySource = parentComponent.historyManagerProvider;
        // This RouteNodeFactory takes sessionHolder and the parent's history manager with 1,
        // unlike routeNode's eventBus and routeTable with 0; it is the only telemetry item.
        RouteNodeFactory metadataSource = new RouteNodeFactory(sessionHolder, identitySource, 1);
        List extractors = new ArrayList(1);
        List transformers = new ArrayList(1);
        transformers.add(moduleHolder.telemetrySet);
        extractors.add(metadataSource);
        ProviderSet extractorRegistry = new ProviderSet(extractors, transformers);
        this.telemetry = ScopedProviders.cache(new TelemetryFactory(extractorRegistry, 1));
        InstanceProvider scriptSource3 = moduleHolder.scriptProvider;
        InstanceProvider streamFactory = moduleHolder.streamProvider;
        InstanceProvider streamSource2 = parentComponent.historyManagerProvider;
        InstanceProvider page = parentComponent.pageProvider;
        InstanceProvider source = parentComponent.engineProvider;
        InstanceProvider markerStore = parentComponent.markerStoreProvider;
        InstanceProvider markerSource = parentComponent.dispatcherProvider;
        InstanceProvider pathSource = parentComponent.pathProvider;
        // pipeline takes nineteen providers, most built above; some locals hide their sources:
        // streamSource2 is the parent's history manager, source its engine provider, markerSource
        // its dispatcher provider. getRouter returns its value.
        this.pipeline = ScopedProviders.cache(new PipelineFactory(viewModel, menuProvider, scriptSource3, wizardFlow, streamFactory, streamSource2, metadataSource2, resultHolder, transcoder, workerPool, page, telemetry, source, markerStore, markerSource, pathSource,
                dataLoader, uploadQueue, errorHandler));
        // The last four providers form one chain: settingsProvider feeds batteryMonitor, which
        // formatScheduler wraps with 4; with segment over timeSource they make localeSource, and
        // resolver combines wizardFlow with localeSource, so getResultSource depends on both
        // settings and timeSource.
        this.batteryMonitor = ScopedProviders.cache(new BatteryMonitorFactory(this.settingsProvider, 2));
        RetryPolicyFactory formatScheduler = new RetryPolicyFactory(4, this.batteryMonitor);
        FlagStoreFactory segment = new FlagStoreFactory(sessionHolder, this.timeSource, 3);
        List coordinator = new ArrayList(1);
        List schedulerRef2 = new ArrayList(1);
        schedulerRef2.add(formatScheduler);
        coordinator.add(segment);
        ProviderSet participantList = new ProviderSet(coordinator, schedulerRef2);
        this.localeSource = ScopedProviders.cache(new LocaleSourceFactory(2, participantList));
        this.resolver = ScopedProviders.cache(new NetworkStateFactory(wizardFlow, localeSource, 2));
    }

    /**
     * Calls get() on ten providers, nine fields and the module's stream provider, and casts each
     * to the handle type the SessionState constructor expects in this order.
     */
    public final SessionState createSessionState() {
        InstanceProvider statePair = viewModel;
        return new SessionState((ViewModelHandle) statePair.get(), (DataLoaderHandle) dataLoader.get(), (StateStoreHandle) stateStore.get(), (MenuHandle) menuProvider.get(), (RulesHandle) rulesProvider.get(), (StreamHandle) moduleHolder.streamProvider.get(),
                (WizardHandle) wizardFlow.get(), (ConditionHandle) conditionChecker.get(), (BackoffHandle) backoffPolicy.get(), (PrefetchHandle) prefetcher.get());
    }

    /**
     * Passes the same ten handles, fetched and cast in the same order as createSessionState, to
     * LegacySession.
     */
    public final LegacySession createLegacySession() {
        InstanceProvider statePair = viewModel;
        return new LegacySession((ViewModelHandle) statePair.get(), (DataLoaderHandle) dataLoader.get(), (StateStoreHandle) stateStore.get(), (MenuHandle) menuProvider.get(), (RulesHandle) rulesProvider.get(), (StreamHandle) moduleHolder.streamProvider.get(),
                (WizardHandle) wizardFlow.get(), (ConditionHandle) conditionChecker.get(), (BackoffHandle) backoffPolicy.get(), (PrefetchHandle) prefetcher.get());
    }

    @Override
    public final ComponentRuntime createRuntime() {
        AppInfo appInfo = (AppInfo) contextHolder.appInfo;
        NullChecks.checkNotNull(appInfo);
        // deviceInfo is read twice, as pool for the request context and as source for RequestInfo,
        // and each read goes through NullChecks.checkNotNull separately; appInfo is likewise read
        // again further down for the execution context.
        DeviceInfo pool = (DeviceInfo) contextHolder.deviceInfo;
        NullChecks.checkNotNull(pool);
        SettingsHandle settings = (SettingsHandle) settingsProvider.get();
        RulesHandle rules = (RulesHandle) rulesProvider.get();
        ClientInfo clientInfo = moduleHolder.appConfig.clientInfo;
        DeviceInfo source = (DeviceInfo) contextHolder.deviceInfo;
        NullChecks.checkNotNull(source);
        String tag = (String) contextHolder.tag;
        RequestEnvironment environment = (RequestEnvironment) moduleHolder.environmentProvider.get();
        Metrics metrics = contextHolder.getMetrics();
        String version = (String) moduleHolder.versionProvider.get();
        // RequestInfo holds the second device read, the context's tag, the module environment, the
        // context's metrics and the version string.
        RequestInfo input = new RequestInfo(source, tag, environment, metrics, version);
        SourceHandle sourceHandle = (SourceHandle) sourceFactory.get();
        // Request listeners are the app config listeners followed by the tracker listener paired
        // with TaskExecutors.defaultExecutor.
        ListenerSetBuilder requestBuilder = new ListenerSetBuilder(2);
        requestBuilder.addAll(moduleHolder.appConfig.listeners);
        TrackerListener trackerListener = (TrackerListener) moduleHolder.trackerListenerProvider.get();
        TaskExecutor defaultExecutor = TaskExecutors.defaultExecutor;
        NullChecks.checkNotNull(defaultExecutor);
        ListenerPair trackerPair = new ListenerPair(trackerListener, defaultExecutor);
        requestBuilder.add(trackerPair);
        ListenerSet requestListenerSet = requestBuilder.build();
        RequestListeners requestListeners = new RequestListeners(requestListenerSet);
        RequestContext requestContext = new RequestContext(appInfo, pool, settings, rules, clientInfo, input, sourceHandle, requestListeners);
        Context context = (Context) moduleHolder.contextProvider.get();
        SessionConfig sessionConfig = sessionHolder.config;
        int mode = configHolder.mode;
        TaskDispatcher model = (TaskDispatcher) parentComponent.dispatcherProvider.get();
        AppInfo runtimeAppInfo = (AppInfo) contextHolder.appInfo;
        NullChecks.checkNotNull(runtimeAppInfo);
        PathSource config = (PathSource) parentComponent.pathProvider.get();
        ExecutionContext executionContext = new ExecutionContext(model, runtimeAppInfo, config);
        SessionOptions options = sessionHolder.options;
        // Event listeners start with the session's listeners for the event queue handle; the auth
        // store and time source handles are then added, both paired with
        // TaskExecutors.eventExecutor.
        ListenerSetBuilder eventBuilder = new ListenerSetBuilder(3);
        EventQueueHandle service = (EventQueueHandle) this.eventQueue.get();
        Set set = sessionHolder.listenersFor(service);
        NullChecks.checkNotNull(set);
        eventBuilder.addAll(set);
        AuthHandle controller = (AuthHandle) this.authStore.get();
        TaskExecutor codes = TaskExecutors.eventExecutor;
        ListenerPair authPair = new ListenerPair(controller, codes);
        eventBuilder.add(authPair);
        TimeHandle timeHandle = (TimeHandle) this.timeSource.get();
        ListenerPair task = new ListenerPair(timeHandle, codes);
        eventBuilder.add(task);
        ListenerSet cargo = eventBuilder.build();
        EventListeners eventListeners = new EventListeners(cargo);
        PrefetchHandle prefetch = (PrefetchHandle) this.prefetcher.get();
        // Storage is the storage field of the holder returned by the parent's
        // storageHolderProvider.
        Storage storage = ((StorageHolder) parentComponent.storageHolderProvider.get()).storage;
        return new ComponentRuntime(requestContext, context, sessionConfig, mode, executionContext, options, eventListeners, prefetch, storage);
    }

    public final SettingsHandle getSettings() {
        return (SettingsHandle) settingsProvider.get();
    }

    public final RouterHandle getRouter() {
        // pipeline's value is cast to RouterHandle, so whatever PipelineFactory produces must be a
        // RouterHandle or the cast throws.
        return (RouterHandle) pipeline.get();
    }

    @Override
    public final StateStoreHandle getStateStore() {
        return (StateStoreHandle) stateStore.get();
    }

    @Override
    public final ResultHandle getResultSource() {
        // resolver depends on wizardFlow and localeSource, as traced at the end of the
        // constructor.
        return (ResultHandle) resolver.get();
    }
}
