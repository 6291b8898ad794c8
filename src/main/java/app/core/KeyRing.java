/*
 * Product built by KeyFactory, holding that factory and its input values.
 */
package app.core;

public final class KeyRing extends Product {
    public KeyRing(Factory source, Object[] parts) { super(source, parts); }
}
