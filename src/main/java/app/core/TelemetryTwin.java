/*
 * Twin wrapping a new TelemetryFactory, so its get() returns that factory's product.
 */
package app.core;

public final class TelemetryTwin extends Twin {
    public TelemetryTwin(Object a, int kind) { super(new TelemetryFactory(a, kind)); }
}
