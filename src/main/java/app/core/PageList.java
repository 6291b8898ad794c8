/*
 * Product that PageListFactory builds when its is(1, 1) check holds.
 */
package app.core;

public final class PageList extends Product {
    public PageList(Factory source, Object[] parts) { super(source, parts); }
}
