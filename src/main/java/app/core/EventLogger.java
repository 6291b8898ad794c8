/*
 * A Product subtype whose constructor forwards the source factory and parts unchanged.
 */
package app.core;

public final class EventLogger extends Product {
    public EventLogger(Factory source, Object[] parts) { super(source, parts); }
}
