package app.core;

public final class MenuHandle extends Product implements oj0 {
    public MenuHandle(Factory source, Object[] parts) { super(source, parts); }
}
