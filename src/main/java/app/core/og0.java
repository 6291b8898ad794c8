/*
 * A Product whose constructor passes its source factory and parts unchanged to the superclass.
 */
package app.core;

public final class og0 extends Product {
    public og0(Factory source, Object[] parts) { super(source, parts); }
}
