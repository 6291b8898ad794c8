/*
 * Factory forwarding three inputs and a caller-chosen kind to the base constructor.
 */
package app.core;

public final class ViewabilityFactory extends Factory {
    public ViewabilityFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); }
}
