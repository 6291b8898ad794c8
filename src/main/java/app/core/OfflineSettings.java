/*
 * Product holding its source factory and the values it was built from.
 */
package app.core;

public final class OfflineSettings extends Product {
    public OfflineSettings(Factory source, Object[] parts) { super(source, parts); }
}
