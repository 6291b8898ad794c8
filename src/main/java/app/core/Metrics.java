/*
 * Product that MetricsFactory builds when its is(1, 2) check holds.
 */
package app.core;

public final class Metrics extends Product {
    public Metrics(Factory source, Object[] parts) { super(source, parts); }
}
