/*
 * Passes its kind first, then its single input, to the Factory constructor.
 */
package app.core;

public final class ResolverFactory extends Factory {
    public ResolverFactory(Object a, int kind) { super(kind, a); }
}
