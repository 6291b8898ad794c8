/*
 * Bundles eleven references for the app graph's state, such as the Android Context, the request
 * executor, the listener set, the work queue and the credentials. ComponentBase's createState
 * returns this type.
 */
package app.core;

import android.content.Context;

/**
 * Every field is final and set only in the constructor, so a caller that needs other services must
 * build a new instance.
 */
public final class ComponentState {
    public final SessionContext sessionContext;
    public final Context context;
    public final RequestExecutor executor;
    public final ConnectionMonitor monitor;
    public final ListenerSet listeners;
    public final StateStore stateStore;
    public final WorkQueue workQueue;
    public final KeyRing keyRing;
    public final Credentials credentials;
    public final SessionManager sessionManager;
    public final WindowState windowState;

    /**
     * Stores each argument unchecked in the field of the same name, so a null argument stays null.
     * The parameter order matches the field order.
     */
    public ComponentState(SessionContext sessionContext, Context context, RequestExecutor executor, ConnectionMonitor monitor,
            ListenerSet listeners, StateStore stateStore, WorkQueue workQueue, KeyRing keyRing, Credentials credentials,
            SessionManager sessionManager, WindowState windowState) {
        this.sessionContext = sessionContext;
        this.context = context;
        this.executor = executor;
        this.monitor = monitor;
        this.listeners = listeners;
        this.stateStore = stateStore;
        this.workQueue = workQueue;
        this.keyRing = keyRing;
        this.credentials = credentials;
        this.sessionManager = sessionManager;
        this.windowState = windowState;
    }
}
