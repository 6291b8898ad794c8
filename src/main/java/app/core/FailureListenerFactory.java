/*
 * A one-input Factory with a kind; get() always builds a plain Product.
 */
package app.core;

public final class FailureListenerFactory extends Factory {
    public FailureListenerFactory(int kind, Object a) { super(kind, a); }
}
