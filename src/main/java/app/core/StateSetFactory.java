/*
 * Factory passing the caller's kind and one input on to the base constructor.
 */
package app.core;

public final class StateSetFactory extends Factory {
    public StateSetFactory(int kind, Object a) { super(kind, a); }
}
