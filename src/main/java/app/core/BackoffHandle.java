package app.core;

public final class BackoffHandle extends Product implements wk0 {
    public BackoffHandle(Factory source, Object[] parts) { super(source, parts); }
}
