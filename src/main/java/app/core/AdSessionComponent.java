package app.core;

import options.SessionOptions;

/** One display session of an ad: shares the ad graph (and its listener providers), keeps its own key, args and options. */
public final class AdSessionComponent {
    public final AppComponent appConfig;
    public final AdComponent adComponent;
    public final SessionKey key;
    public final SessionArgs args;
    public final SessionOptions options;

    public AdSessionComponent(AppComponent appConfig, AdComponent adComponent, SessionKey key, SessionArgs args, SessionOptions options) {
        this.appConfig = appConfig;
        this.adComponent = adComponent;
        this.key = key;
        this.args = args;
        this.options = options;
    }
}
