/*
 * A Product holding its producing Factory and parts array; ReaderFactory creates it.
 */
package app.core;

public final class Reader extends Product {
    public Reader(Factory source, Object[] parts) { super(source, parts); }
}
