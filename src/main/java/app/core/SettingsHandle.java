/*
 * A Product that implements RegistryListeners; SettingsFactory creates it when is(1, 1) holds.
 */
package app.core;

public final class SettingsHandle extends Product implements RegistryListeners {
    public SettingsHandle(Factory source, Object[] parts) { super(source, parts); }
}
