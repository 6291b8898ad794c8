package app.core;

/** Loads the config a package task reports with. */
public interface ConfigLoader {
    Object load();
}
