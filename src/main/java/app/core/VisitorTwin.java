/*
 * Twin wrapping a VisitorFactory whose sole input is the given AppComponentConfig.
 */
package app.core;

public final class VisitorTwin extends Twin {
    public VisitorTwin(AppComponentConfig config) { super(new VisitorFactory(config)); }
}
