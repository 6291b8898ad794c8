/*
 * A Product holding its source Factory and parts; RouterFactory creates it.
 */
package app.core;

public final class Router extends Product {
    public Router(Factory source, Object[] parts) { super(source, parts); }
}
