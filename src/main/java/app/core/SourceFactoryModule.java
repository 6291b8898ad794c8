package app.core;

/** Stateless module: a new SourceHandle on each get(). */
public final class SourceFactoryModule extends Factory {
    public static final SourceFactoryModule INSTANCE = new SourceFactoryModule();

    private SourceFactoryModule() { super(-1); }

    @Override
    protected Object make(Object[] v) { return new SourceHandle(this, v); }
}
