/*
 * Factory passing the given kind and a single input to the base constructor.
 */
package app.core;

public final class StatePolicyFactory extends Factory {
    public StatePolicyFactory(int kind, Object a) { super(kind, a); }
}
