/*
 * A one-input Factory with a kind; get() always builds a plain Product.
 */
package app.core;

public final class GestureFactory extends Factory {
    public GestureFactory(int kind, Object a) { super(kind, a); }
}
