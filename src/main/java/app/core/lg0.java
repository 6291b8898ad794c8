package app.core;

public final class lg0 extends Twin {
    public lg0(vw config) { super(new VisitorFactory(config)); }
}
