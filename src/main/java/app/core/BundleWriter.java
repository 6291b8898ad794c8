package app.core;

/** Adds its values to a request Bundle. */
public interface BundleWriter {
    void addPvidToBundle(Object bundle);
}
