/*
 * A Product subtype that passes its source factory and parts to Product.
 */
package app.core;

public final class ConfigRequestListeners extends Product {
    public ConfigRequestListeners(Factory source, Object[] parts) { super(source, parts); }
}
