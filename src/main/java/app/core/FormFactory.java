/*
 * A one-input Factory without a kind; get() builds a plain Product from the input.
 */
package app.core;

public final class FormFactory extends Factory {
    public FormFactory(Object a) { super(-1, a); }
}
