/*
 * The Product type that EventFactory's app form with two inputs and kind 2 builds.
 */
package app.core;

public final class Connector extends Product {
    public Connector(Factory source, Object[] parts) { super(source, parts); }
}
