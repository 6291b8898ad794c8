package app.core;

/** The values a request is made with, in the order given (the app graph gives five, AppComponent2 eight). */
public final class RequestContext {
    public final Object[] parts;

    public RequestContext(Credentials credentials, String deviceId, ErrorReporter errorReporter, ConnectionInfo connection, String userAgent) {
        this.parts = new Object[] {credentials, deviceId, errorReporter, connection, userAgent};
    }

    /** AppComponent2's eight. */
    public RequestContext(AppInfo appInfo, DeviceInfo deviceInfo, SettingsHandle settings, RulesHandle rules, ClientInfo clientInfo,
            RequestInfo info, SourceHandle source, RequestListeners listeners) {
        this.parts = new Object[] {appInfo, deviceInfo, settings, rules, clientInfo, info, source, listeners};
    }
}
