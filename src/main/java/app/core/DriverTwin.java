package app.core;

public final class DriverTwin extends Twin {
    public DriverTwin(vw config) { super(new DriverFactory(config)); }
}
