/*
 * Passes to Twin a new DataLoaderFactory with the given kind and input.
 */
package app.core;

public final class DataLoaderTwin extends Twin {
    public DataLoaderTwin(int kind, Object a) { super(new DataLoaderFactory(kind, a)); }
}
