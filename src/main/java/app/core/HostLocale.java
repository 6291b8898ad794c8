/*
 * A one-input Factory without a kind; get() builds a plain Product from the input.
 */
package app.core;

public final class HostLocale extends Factory {
    public HostLocale(Object a) { super(-1, a); }
}
