/*
 * A one-input Factory with a kind; get() always builds a plain Product.
 */
package app.core;

public final class FilterFactory extends Factory {
    public FilterFactory(int kind, Object a) { super(kind, a); }
}
