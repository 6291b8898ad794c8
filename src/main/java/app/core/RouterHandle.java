/*
 * A Product that also implements Controller, holding its source Factory and parts.
 */
package app.core;

public final class RouterHandle extends Product implements Controller {
    public RouterHandle(Factory source, Object[] parts) { super(source, parts); }
}
