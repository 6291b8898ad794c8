package app.core;

/** A message builder seeded with its type's default instance. */
public class ValueBuilder {
    public final LiteMessage defaultInstance;

    public ValueBuilder(LiteMessage defaultInstance) { this.defaultInstance = defaultInstance; }
}
