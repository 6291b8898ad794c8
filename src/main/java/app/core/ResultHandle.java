/*
 * A Product that also implements CombinedListeners, holding its source Factory and parts.
 */
package app.core;

public final class ResultHandle extends Product implements CombinedListeners {
    public ResultHandle(Factory source, Object[] parts) { super(source, parts); }
}
