package app.core;

public final class ng0 extends Twin {
    public ng0(vw config) { super(new DriverFactory(config)); }
}
