/*
 * Passes kind -1 and inputs a and b to the Factory constructor.
 */
package app.core;

public final class RtbWebViewFactory extends Factory {
    public RtbWebViewFactory(Object a, Object b) { super(-1, a, b); }
}
