/*
 * Subclasses supply one method that opens an AdSessionComponent from a session key, args and
 * options, and five getters for objects of the ad graph; getBannerLoader returns the type that
 * BannerLoaderFactory builds.
 */
package app.core;

import options.SessionOptions;

/** The per-ad graph's public face. */
public abstract class BaseAdComponent {
    public abstract AdSessionComponent createSession(SessionKey sessionKey, SessionArgs sessionArgs, SessionOptions sessionOptions);

    public abstract LifecycleInfo getLifecycleInfo();

    public abstract SignalBundle getSignalBundle();

    public abstract BannerLoader getBannerLoader();

    public abstract AdListener getAdListener();

    public abstract SessionInfo getSessionInfo();
}
