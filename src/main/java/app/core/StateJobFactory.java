/*
 * Factory forwarding one input and a caller-chosen kind to the base constructor.
 */
package app.core;

public final class StateJobFactory extends Factory {
    public StateJobFactory(int kind, Object a) { super(kind, a); }
}
