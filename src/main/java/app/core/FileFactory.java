/*
 * A three-input Factory with a kind; get() always builds a plain Product.
 */
package app.core;

public final class FileFactory extends Factory {
    public FileFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); }
}
