/*
 * Product built from a factory and its parts, and also typed as tj1.
 */
package app.core;

public final class TimeHandle extends Product implements tj1 {
    public TimeHandle(Factory source, Object[] parts) { super(source, parts); }
}
