/*
 * Passes to Twin a new DriverFactory whose only input is the given AppComponentConfig.
 */
package app.core;

public final class DriverTwin extends Twin {
    public DriverTwin(AppComponentConfig config) { super(new DriverFactory(config)); }
}
