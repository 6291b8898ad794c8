package app.core;

public final class DataLoaderHandle extends Product implements nm0 {
    public DataLoaderHandle(Factory source, Object[] parts) { super(source, parts); }
}
