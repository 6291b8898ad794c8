/*
 * A two-input Factory with a kind; get() always builds a plain Product.
 */
package app.core;

public final class FlagStoreFactory extends Factory {
    public FlagStoreFactory(Object a, Object b, int kind) { super(kind, a, b); }
}
