/*
 * Two-input factory whose kind comes from the caller.
 */
package app.core;

public final class BidderConfigFactory extends Factory {
    public BidderConfigFactory(Object a, Object b, int kind) { super(kind, a, b); }
}
