/*
 * A two-input Factory with a kind; get() always builds a plain Product.
 */
package app.core;

public final class CursorHandlerFactory extends Factory {
    public CursorHandlerFactory(Object a, Object b, int kind) { super(kind, a, b); }
}
