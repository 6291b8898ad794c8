/*
 * A one-input Factory without a kind; get() builds a plain Product from the input's value.
 */
package app.core;

public final class ContextRenderer extends Factory {
    public ContextRenderer(Object a) { super(-1, a); }
}
