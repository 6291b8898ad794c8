package app.core;

public final class CacheFactory extends Factory {
    public CacheFactory(Object a) { super(-1, a); }
    public CacheFactory(Object a, int kind) { super(kind, a); }
}
