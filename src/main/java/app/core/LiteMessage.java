package app.core;

/** Base of generated lite messages: unknownFields holds the fields the parser did not know. */
public abstract class LiteMessage {
    public UnknownFieldSet unknownFields = UnknownFieldSet.f;
}
