// Stands in for the settings library's config holder: the mode a component runs in.
package settings;

public final class ConfigHolder {
    public int mode;

    public ConfigHolder(int mode) { this.mode = mode; }
}
