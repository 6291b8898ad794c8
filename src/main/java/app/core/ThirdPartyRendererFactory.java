/*
 * Factory passing four inputs, in order, with kind -1 to the base.
 */
package app.core;

public final class ThirdPartyRendererFactory extends Factory {
    public ThirdPartyRendererFactory(Object a, Object b, Object c, Object d) { super(-1, a, b, c, d); }
}
