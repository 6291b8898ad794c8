/*
 * The Product that DataLoaderFactory builds; it also serves where a SharedStateListeners is
 * expected.
 */
package app.core;

public final class DataLoaderHandle extends Product implements SharedStateListeners {
    public DataLoaderHandle(Factory source, Object[] parts) { super(source, parts); }
}
