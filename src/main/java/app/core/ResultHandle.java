package app.core;

public final class ResultHandle extends Product implements kn0 {
    public ResultHandle(Factory source, Object[] parts) { super(source, parts); }
}
