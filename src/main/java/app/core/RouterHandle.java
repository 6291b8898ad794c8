package app.core;

public final class RouterHandle extends Product implements et0 {
    public RouterHandle(Factory source, Object[] parts) { super(source, parts); }
}
