/*
 * Product that PolicyFactory always builds from its nineteen input values.
 */
package app.core;

public final class Policy extends Product {
    public Policy(Factory source, Object[] parts) { super(source, parts); }
}
