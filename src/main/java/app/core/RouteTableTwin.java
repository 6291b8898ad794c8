/*
 * A Twin built around a new RouteTableFactory that gets the same input and kind.
 */
package app.core;

public final class RouteTableTwin extends Twin {
    public RouteTableTwin(Object a, int kind) { super(new RouteTableFactory(a, kind)); }
}
