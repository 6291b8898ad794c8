package app.core;

/** The API response source whose body ScopedProvider kind 4 reads as JSON. */
public final class JsonSource implements ValueSource {
    public final ValueSource source;

    public JsonSource(ValueSource source) { this.source = source; }

    @Override
    public Object get() { return source.get(); }
}
