/*
 * Holds nine final references, all set once by the constructor in the order given. Nothing is
 * checked, so null arguments are stored as they are. Only the references are fixed; the objects
 * they point to are not copied. BaseComponent's own createRuntime throws
 * UnsupportedOperationException, so an instance only comes from a graph that overrides it.
 */
package app.core;

import android.content.Context;

/** What AppComponent2 runs a request with, assembled anew by each createRuntime(). */
public final class ComponentRuntime {
    public final RequestContext requestContext;
    public final Context context;
    public final SessionConfig sessionConfig;
    /**
     * Stored as the caller passes it; nothing here limits its range or gives values meaning.
     */
    public final int mode;
    public final ExecutionContext executionContext;
    public final SessionOptions options;
    public final EventListeners eventListeners;
    public final PrefetchHandle prefetch;
    public final Storage storage;

    /**
     * Each argument goes into the field of the same name; the parameter order matches the field
     * order.
     */
    public ComponentRuntime(RequestContext requestContext, Context context, SessionConfig sessionConfig, int mode,
            ExecutionContext executionContext, SessionOptions options, EventListeners eventListeners, PrefetchHandle prefetch,
            Storage storage) {
        this.requestContext = requestContext;
        this.context = context;
        this.sessionConfig = sessionConfig;
        this.mode = mode;
        this.executionContext = executionContext;
        this.options = options;
        this.eventListeners = eventListeners;
        this.prefetch = prefetch;
        this.storage = storage;
    }
}
