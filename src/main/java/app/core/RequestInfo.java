package app.core;

/** Device, tag, environment, metrics and version a request is made with, in that order. */
public final class RequestInfo {
    public final Object[] parts;

    public RequestInfo(DeviceInfo device, String tag, RequestEnvironment environment, Metrics metrics, String version) {
        this.parts = new Object[] {device, tag, environment, metrics, version};
    }
}
