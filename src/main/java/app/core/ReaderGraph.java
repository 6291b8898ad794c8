/*
 * A Product holding its source Factory and parts array, adding nothing else.
 */
package app.core;

public final class ReaderGraph extends Product {
    public ReaderGraph(Factory source, Object[] parts) { super(source, parts); }
}
