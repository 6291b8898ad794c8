/*
 * Factory over a single input named set, with kind -1.
 */
package app.core;

public final class CollectorFactory extends Factory {
    public CollectorFactory(Object set) { super(-1, set); }
}
