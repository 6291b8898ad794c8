/*
 * Accepts kind and input in either order; its make builds OfflineSettings when is(1, 0) holds and
 * a SettingsHandle when is(1, 1) holds, otherwise it uses Factory's make.
 */
package app.core;

public final class SettingsFactory extends Factory {
    public SettingsFactory(int kind, Object a) { super(kind, a); }
    public SettingsFactory(Object a, int kind) { super(kind, a); }

    @Override
    protected Object make(Object[] v) { return is(1, 0) ? new OfflineSettings(this, v) : is(1, 1) ? new SettingsHandle(this, v) : super.make(v); }
}
