/*
 * A one-input Factory with a kind; it has no override, so get() gives a plain Product.
 */
package app.core;

public final class DecoderFactory extends Factory {
    public DecoderFactory(Object a, int kind) { super(kind, a); }
}
