package app.core;

/** A message builder seeded with its type's default instance. */
public class ValueBuilder {
    public final o82 defaultInstance;

    public ValueBuilder(o82 defaultInstance) { this.defaultInstance = defaultInstance; }
}
