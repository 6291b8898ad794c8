package app.core;

public final class EventTwin extends Twin {
    public EventTwin(int kind, gn0 host) { super(new EventFactory(kind, host)); }
}
