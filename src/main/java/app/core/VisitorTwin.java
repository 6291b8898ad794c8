package app.core;

public final class VisitorTwin extends Twin {
    public VisitorTwin(vw config) { super(new VisitorFactory(config)); }
}
