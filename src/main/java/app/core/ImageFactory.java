/*
 * A five-input Factory without a kind; get() builds a plain Product from their values.
 */
package app.core;

public final class ImageFactory extends Factory {
    public ImageFactory(Object a, Object b, Object c, Object d, Object e) { super(-1, a, b, c, d, e); }
}
