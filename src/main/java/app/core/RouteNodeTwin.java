/*
 * A Twin built around a new RouteNodeFactory that gets the same inputs and kind.
 */
package app.core;

public final class RouteNodeTwin extends Twin {
    public RouteNodeTwin(Object a, Object b, int kind) { super(new RouteNodeFactory(a, b, kind)); }
}
