/*
 * Bundles eight session values into public final fields, each assigned once in the constructor
 * from the matching parameter; no argument is checked, so any field may be null.
 */
package app.core;

public final class SessionContext {
    public final Session session;
    public final Credentials credentials;
    public final Router router;
    public final TokenCache tokenCache;
    public final FeatureFlags featureFlags;
    /**
     * The RequestContext keeps its own ordered parts array, with five or eight entries depending
     * on the constructor used.
     */
    public final RequestContext requestContext;
    public final Dispatcher dispatcher;
    public final TrackerSet trackers;

    public SessionContext(Session session, Credentials credentials, Router router, TokenCache tokenCache, FeatureFlags featureFlags,
            RequestContext requestContext, Dispatcher dispatcher, TrackerSet trackers) {
        this.session = session;
        this.credentials = credentials;
        this.router = router;
        this.tokenCache = tokenCache;
        this.featureFlags = featureFlags;
        this.requestContext = requestContext;
        this.dispatcher = dispatcher;
        this.trackers = trackers;
    }
}
