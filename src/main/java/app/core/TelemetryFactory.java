/*
 * Factory over a single set input and a caller-chosen kind for the base.
 */
package app.core;

public final class TelemetryFactory extends Factory {
    public TelemetryFactory(Object set, int kind) { super(kind, set); }
}
