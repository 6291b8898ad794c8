/*
 * A Product holding its source Factory and parts array, adding nothing else.
 */
package app.core;

public final class SignalBundle extends Product {
    public SignalBundle(Factory source, Object[] parts) { super(source, parts); }
}
