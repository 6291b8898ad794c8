/*
 * Product that AdListenerFactory builds; it forwards its source and parts to Product.
 */
package app.core;

public final class AdListener extends Product {
    public AdListener(Factory source, Object[] parts) { super(source, parts); }
}
