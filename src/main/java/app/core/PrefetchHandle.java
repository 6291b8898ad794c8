package app.core;

public final class PrefetchHandle extends Product implements hj0 {
    public PrefetchHandle(Factory source, Object[] parts) { super(source, parts); }
}
