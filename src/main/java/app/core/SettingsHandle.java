package app.core;

public final class SettingsHandle extends Product implements nj0 {
    public SettingsHandle(Factory source, Object[] parts) { super(source, parts); }
}
