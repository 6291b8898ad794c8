/*
 * An interface that declares no methods; SettingsHandle implements it.
 */
package app.core;

public interface RegistryListeners {
}
