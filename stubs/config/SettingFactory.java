// Stands in for the ad library's setting factory: kind 1 a setting handler, kind 5 the lifecycle's listener entries.
package config;

import app.core.Factory;

public final class SettingFactory extends Factory {
    public SettingFactory(int kind, Object input) { super(kind, input); }

    @Override
    protected Object make(Object[] v) { return kind == 5 ? entries(v) : super.make(v); }
}
