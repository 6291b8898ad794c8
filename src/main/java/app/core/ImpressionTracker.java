/*
 * A one-input Factory without a kind; get() builds a plain Product from the input.
 */
package app.core;

public final class ImpressionTracker extends Factory {
    public ImpressionTracker(Object a) { super(-1, a); }
}
