/*
 * Exposes two shared instances, SIGNALS_CONFIG with kind 0 and DEFAULT_SETTINGS with kind 1; the
 * private constructor blocks any others.
 */
package app.core;

public final class SettingsDefaults extends Factory {
    public static final SettingsDefaults SIGNALS_CONFIG = new SettingsDefaults(0);
    public static final SettingsDefaults DEFAULT_SETTINGS = new SettingsDefaults(1);

    private SettingsDefaults(int kind) { super(kind); }
}
