/*
 * A Product subtype whose constructor forwards the source factory and parts unchanged.
 */
package app.core;

public final class ConfigStore extends Product {
    public ConfigStore(Factory source, Object[] parts) { super(source, parts); }
}
