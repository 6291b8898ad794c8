/*
 * Factory of two inputs; it passes the caller's kind first to Factory.
 */
package app.core;

public final class AdEventFactory extends Factory {
    public AdEventFactory(Object a, Object b, int kind) { super(kind, a, b); }
}
