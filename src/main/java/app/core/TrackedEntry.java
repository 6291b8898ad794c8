package app.core;

/** A tracked value tagged with its kind. */
public final class TrackedEntry {
    public final Object value;
    public final TrackerKind kind;

    public TrackedEntry(Object value, TrackerKind kind) {
        this.value = value;
        this.kind = kind;
    }
}
