package app.core;

public final class RequestFactory extends Factory {
    public RequestFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); }
}
