/*
 * Product holding its source factory and input values, and adding nothing else.
 */
package app.core;

public final class PageStore extends Product {
    public PageStore(Factory source, Object[] parts) { super(source, parts); }
}
