/*
 * Passes its kind first, then its single input, to the Factory constructor.
 */
package app.core;

public final class SearchFactory extends Factory {
    public SearchFactory(Object a, int kind) { super(kind, a); }
}
