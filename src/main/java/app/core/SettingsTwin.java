/*
 * A Twin built around a new SettingsFactory that gets the input first, then the kind.
 */
package app.core;

public final class SettingsTwin extends Twin {
    public SettingsTwin(Object a, int kind) { super(new SettingsFactory(a, kind)); }
}
