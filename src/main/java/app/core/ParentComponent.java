package app.core;

/** The app-wide providers and sources AppComponent2 is built from; filled in by the app. */
public class ParentComponent {
    public OptionsProvider optionsProvider;
    public HistorySource historySource;
    public SessionFactorySource sessionFactorySource;
    public TimeoutSpan timeoutSpan;
    public ContextSource contextSource;
    public TaskQueue taskQueue;
    public WorkerConfig workerConfig;
    /** dispatcherProvider yields a TaskDispatcher, pathProvider a PathSource, storageHolderProvider a StorageHolder. */
    public InstanceProvider parentHandlerProvider, historyManagerProvider, timeoutPolicyProvider, spanProvider, trackerProvider,
        engineProvider, markerStoreProvider, pageProvider, handlerProvider, dispatcherProvider, pathProvider, queueProvider,
        timekeeperProvider, storageHolderProvider;
}
