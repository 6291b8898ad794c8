/*
 * Three-input factory whose only constructor passes kind -1.
 */
package app.core;

public final class BidderFactory extends Factory {
    public BidderFactory(Object a, Object b, Object c) { super(-1, a, b, c); }
}
