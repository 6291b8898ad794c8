/*
 * Both forms have kind -1 and no override, so either yields a plain Product.
 */
package app.core;

public final class IndexFactory extends Factory {
    public IndexFactory(Object a) { super(-1, a); }
    public IndexFactory(Object a, Object b) { super(-1, a, b); }
}
