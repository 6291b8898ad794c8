/*
 * Factory passing five inputs, in order, with kind -1 to the base.
 */
package app.core;

public final class UrlBuilderFactory extends Factory {
    public UrlBuilderFactory(Object a, Object b, Object c, Object d, Object e) { super(-1, a, b, c, d, e); }
}
