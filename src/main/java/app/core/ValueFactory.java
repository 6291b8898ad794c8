package app.core;

/** A provider that builds its value, so it can stand where a ValueSource is taken. */
public interface ValueFactory extends ValueSource {
}
