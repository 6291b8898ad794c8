package app.core;

/** The app-wide module AppComponent is built from: its providers, filled in by the app. */
public class AppModule {
    public InstanceSource applicationProvider, executorProvider, timeProvider, resourcesProvider, databaseProvider,
        preferencesProvider, fileStoreProvider, mediaStoreProvider, mediaConfigProvider, analyticsProvider, cacheSizeProvider,
        cacheDirProvider, pageSeedProvider, authConfigProvider, credentialsProvider, eventBusProvider, downloadDirProvider,
        shareTargetProvider, syncConfigProvider, imageConfigProvider, sessionManagerProvider;
}
