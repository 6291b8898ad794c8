/*
 * An eight-input Factory with a kind; it has no override, so get() gives a plain Product.
 */
package app.core;

public final class FirstPartyRendererFactory extends Factory {
    public FirstPartyRendererFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, int kind) { super(kind, a, b, c, d, e, f, g, h); }
}
