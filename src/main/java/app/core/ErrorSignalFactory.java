/*
 * A one-input Factory with a kind; it has no override, so get() gives a plain Product.
 */
package app.core;

public final class ErrorSignalFactory extends Factory {
    public ErrorSignalFactory(Object a, int kind) { super(kind, a); }
}
